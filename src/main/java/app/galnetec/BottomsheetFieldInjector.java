/*
 * Writes the firebaseUtils and mixpanelUtils fields of BaseBottomsheetFragment, one setter each;
 * every call overwrites the field with its argument, null included.
 */
package app.galnetec;

import analytics.MixpanelUtils;
import app.pellavio.com.farmer.utilities.AnalyticsTracker;

/**
 * Static setters that write straight into BaseBottomsheetFragment fields, the way
 * FragmentFieldInjector fills BaseBindingFragment.
 */
public final class BottomsheetFieldInjector {
    /**
     * The private constructor leaves the static setters as the only use of this class.
     */
    private BottomsheetFieldInjector() {
    }

    public static <VB extends androidx.viewbinding.ViewBinding> void setFirebaseUtils(BaseBottomsheetFragment<VB> instance,
            AnalyticsTracker firebaseUtils) {
        instance.firebaseUtils = firebaseUtils;
    }

    public static <VB extends androidx.viewbinding.ViewBinding> void setMixpanelUtils(BaseBottomsheetFragment<VB> instance,
            MixpanelUtils mixpanelUtils) {
        instance.mixpanelUtils = mixpanelUtils;
    }
}
