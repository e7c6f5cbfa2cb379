/*
 * Static setters that assign six collaborators into fields of a UserProfileFragment, one plain
 * assignment each. Method names such as injectAnalytics or injectBinding do not describe the
 * object passed, so pick a setter by its parameter type.
 */
package app.pellavio.com.farmer.features.user_profile.views;

import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;

import app.fresco.FrescoUtils;

import app.s3upload.AmazonS3Uploader;

import app.eventbus.EventBus;

public final class SettingsFragmentInjector {
    public static void injectAnalytics(UserProfileFragment injectee, AmazonS3Uploader amazonS3Uploader) {
        injectee.amazonS3Uploader = amazonS3Uploader;
    }

    public static void injectUtilities(UserProfileFragment injectee, DeviceUtils deviceUtils) {
        injectee.deviceUtils = deviceUtils;
    }

    public static void injectBinding(UserProfileFragment injectee, EventBus eventBus) {
        injectee.eventBus = eventBus;
    }

    public static void injectSettings(UserProfileFragment injectee, FrescoUtils frescoUtils) {
        injectee.frescoUtils = frescoUtils;
    }

    public static void injectPreferences(UserProfileFragment injectee, ImageUtils imageUtils) {
        injectee.imageUtils = imageUtils;
    }

    /**
     * The CameraLauncher is stored in the field named pixUtils.
     */
    public static void injectSession(UserProfileFragment injectee, CameraLauncher cameraLauncher) {
        injectee.pixUtils = cameraLauncher;
    }
}
