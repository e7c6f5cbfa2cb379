/*
 * Static setter that assigns a DeviceUtils into an AddFriendsFragment's deviceUtils field.
 */
package app.pellavio.com.farmer.features.user_profile.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class PrivacyFragmentInjector {
    public static void injectUtilities(AddFriendsFragment injectee, DeviceUtils deviceUtils) {
        injectee.deviceUtils = deviceUtils;
    }
}
