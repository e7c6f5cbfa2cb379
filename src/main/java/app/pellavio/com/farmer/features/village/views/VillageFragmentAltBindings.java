/*
 * Static helpers that assign utilities straight into a VillageMembersFragment's fields, which must
 * be visible from this package. Each overwrites its field with whatever it receives, null
 * included.
 */
package app.pellavio.com.farmer.features.village.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class VillageFragmentAltBindings {
    public static void injectAltSessionStore(VillageMembersFragment fragment, DeviceUtils deviceUtils) {
        fragment.deviceUtils = deviceUtils;
    }

    public static void injectAltRoutes(VillageMembersFragment fragment, ShareContentUtils shareContentUtils) {
        fragment.shareContentUtils = shareContentUtils;
    }
}
