package app.injection.fragment;

/**
 * Aggregates service-level entry points. A concrete subclass must implement every listed
 * interface.
 */
public abstract class ServiceEntryPoints implements
        pv.f_2,
        tv.c_2.b_2,
        vv.a_2 {
}
