/*
 * Static setters for a HomeFam. One stores a DensityUtils in densityUtils, and the other stores a
 * MixpanelUtils in mixpanelUtils.
 */
package app.pellavio.com.farmer.compound_views.clans_fab;

import app.pellavio.com.farmer.utilities.DensityUtils;

import analytics.MixpanelUtils;

public final class HomeFamInjectHelper {
    public static void injectUtilities(HomeFam _instance, DensityUtils _arg0) {
        _instance.densityUtils = _arg0;
    }

    public static void injectViewModelFactory(HomeFam _instance, MixpanelUtils _arg0) {
        _instance.mixpanelUtils = _arg0;
    }
}
