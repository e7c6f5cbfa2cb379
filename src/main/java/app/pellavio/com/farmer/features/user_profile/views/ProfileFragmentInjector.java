/*
 * Static setters that assign a DeviceUtils and a ShareContentUtils into the matching fields of a
 * UserFollowersFragment. Each call simply overwrites its field.
 */
package app.pellavio.com.farmer.features.user_profile.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class ProfileFragmentInjector {
    public static void injectUtilities(UserFollowersFragment injectee, DeviceUtils deviceUtils) {
        injectee.deviceUtils = deviceUtils;
    }

    public static void injectSettings(UserFollowersFragment injectee, ShareContentUtils shareContentUtils) {
        injectee.shareContentUtils = shareContentUtils;
    }
}
