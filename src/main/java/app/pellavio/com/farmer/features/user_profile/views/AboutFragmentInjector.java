/*
 * Static setters that copy three utility objects into fields of an OtherUserProfileFragment, one
 * field per method. The method names do not follow the types they store, so choose a setter by its
 * parameter type.
 */
package app.pellavio.com.farmer.features.user_profile.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;

import app.fresco.FrescoUtils;

public final class AboutFragmentInjector {
    public static void injectUtilities(OtherUserProfileFragment injectee, DeviceUtils deviceUtils) {
        injectee.deviceUtils = deviceUtils;
    }

    public static void injectSettings(OtherUserProfileFragment injectee, FrescoUtils frescoUtils) {
        injectee.frescoUtils = frescoUtils;
    }

    public static void injectPreferences(OtherUserProfileFragment injectee, ImageUtils imageUtils) {
        injectee.imageUtils = imageUtils;
    }
}
