/*
 * Static setters that each copy one supplied dependency into a field of CharchaDetailFragment. The
 * fields must be visible to this package, since they are assigned directly. No setter checks for
 * null, so whatever is passed, null included, is stored as is.
 */
package app.pellavio.com.farmer.features.charpai.views;

import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.pellavio.com.farmer.utilities.ShareDialogUtils;
import app.s3upload.AmazonS3Uploader;

public final class CharchaDialogFragmentMembersInjector {
    /**
     * Calling a setter again replaces the value stored earlier.
     */
    public static void injectFactory(CharchaDetailFragment instance,
            AmazonS3Uploader factory) {
        instance.amazonS3Uploader = factory;
    }

    public static void injectPreferences(CharchaDetailFragment instance,
            AudioMediaPlayer preferences) {
        instance.audioMediaPlayer = preferences;
    }

    public static void injectSession(CharchaDetailFragment instance, DeviceUtils session) {
        instance.deviceUtils = session;
    }

    public static void injectNetwork(CharchaDetailFragment instance, ShareDialogUtils network) {
        instance.popupWindowUtils = network;
    }

    public static void injectRepository(CharchaDetailFragment instance,
            ShareContentUtils repository) {
        instance.shareContentUtils = repository;
    }
}
