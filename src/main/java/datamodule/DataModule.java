package datamodule;

/**
 * Module instance of the data bindings, held by the root component. Its bindings are built in the
 * component itself, so the module keeps no state and offers no methods.
 */
public final class DataModule {
}
