/*
 * Static setter that stores a DensityUtils in a HomeFab's densityUtils field.
 */
package app.pellavio.com.farmer.compound_views.clans_fab;

import app.pellavio.com.farmer.utilities.DensityUtils;

public final class HomeFabInjectHelper {
    public static void inject(HomeFab _instance, DensityUtils _arg0) {
        _instance.densityUtils = _arg0;
    }
}
