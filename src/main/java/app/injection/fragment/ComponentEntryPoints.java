package app.injection.fragment;

/**
 * Aggregates component-level entry points. A concrete subclass must implement every listed
 * interface.
 */
public abstract class ComponentEntryPoints implements
        pv.b_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2,
        vv.a_2 {
}
