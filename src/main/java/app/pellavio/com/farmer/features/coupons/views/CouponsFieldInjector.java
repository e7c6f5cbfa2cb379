/*
 * Static setters assigning injected helpers to fields of a LandAreaCouponBottomSheet.
 */
package app.pellavio.com.farmer.features.coupons.views;

import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.TokenUtils;

import app.navigation.ActivityRouter;

public final class CouponsFieldInjector {
    /**
     * Targets differ from the setter names: this one sets activityHandler, setNetworkHelper sets
     * appUtilities and setDetailStore sets prefs.
     */
    public static void setCouponStore(LandAreaCouponBottomSheet fragment, ActivityRouter value) {
        fragment.activityHandler = value;
    }
    public static void setNetworkHelper(LandAreaCouponBottomSheet fragment, AppUtilities value) {
        fragment.appUtilities = value;
    }
    public static void setDetailStore(LandAreaCouponBottomSheet fragment, TokenUtils value) {
        fragment.prefs = value;
    }
}
