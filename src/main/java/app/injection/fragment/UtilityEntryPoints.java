package app.injection.fragment;

import app.pellavio.com.farmer.utilities.UtilityAccessor;

/**
 * Abstract type joining Hilt's ServiceComponent with UtilityAccessor, so the component can be cast
 * to UtilityAccessor.
 */
public abstract class UtilityEntryPoints implements
        UtilityAccessor,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
}
