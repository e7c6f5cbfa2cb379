/*
 * Static setters that put two analytics helpers into fields of any BaseBottomsheetFragment,
 * whatever its binding type. Each argument is stored as given, including null.
 */
package app.galnetec;

import analytics.MixpanelUtils;
import app.pellavio.com.farmer.utilities.AnalyticsTracker;

public final class HiltActivitySetters<VB extends androidx.viewbinding.ViewBinding> {

    public static <VB extends androidx.viewbinding.ViewBinding> void setFirebaseUtils(BaseBottomsheetFragment<VB> instance,
            AnalyticsTracker firebaseUtils) {
        instance.firebaseUtils = firebaseUtils;
    }

    public static <VB extends androidx.viewbinding.ViewBinding> void setMixpanelUtils(BaseBottomsheetFragment<VB> instance,
            MixpanelUtils mixpanelUtils) {
        instance.mixpanelUtils = mixpanelUtils;
    }
}
