/*
 * Static setters that assign a DeviceUtils and a LogoutUtils into a UserFollowingFragment; the
 * LogoutUtils lands in the field named loginUtils.
 */
package app.pellavio.com.farmer.features.user_profile.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;

public final class HelpFragmentInjector {
    public static void injectUtilities(UserFollowingFragment injectee, DeviceUtils deviceUtils) {
        injectee.deviceUtils = deviceUtils;
    }

    public static void injectSettings(UserFollowingFragment injectee, LogoutUtils logoutUtils) {
        injectee.loginUtils = logoutUtils;
    }
}
