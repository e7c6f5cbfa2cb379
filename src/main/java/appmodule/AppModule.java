package appmodule;

/**
 * Module instance of the app-wide bindings, held by the root component. Its bindings are built in the
 * component itself, so the module keeps no state and offers no methods.
 */
public final class AppModule {
}
