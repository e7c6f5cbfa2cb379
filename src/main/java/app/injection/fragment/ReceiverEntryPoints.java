package app.injection.fragment;

/**
 * Aggregates receiver-level entry points. A concrete subclass must implement every listed
 * interface.
 */
public abstract class ReceiverEntryPoints implements pv.g_2, vv.a_2 {
}
