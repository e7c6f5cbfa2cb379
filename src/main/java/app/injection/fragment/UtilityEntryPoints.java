package app.injection.fragment;

import app.pellavio.com.farmer.utilities.UtilityAccessor;

/**
 * Exposes UtilityAccessor on this component. A subclass must implement every listed interface.
 */
public abstract class UtilityEntryPoints implements
        UtilityAccessor,
        pv.d_2,
        vv.a_2 {
}
