/*
 * Static setters for CharchaCommentsFragment, each writing one passed-in dependency straight into
 * a field of that fragment. A null argument is stored unchanged, and a repeat call overwrites the
 * earlier value.
 */
package app.pellavio.com.farmer.features.charpai.views;

import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.s3upload.AmazonS3Uploader;

public final class CharchaFragmentMembersInjector {
    public static void injectFactory(CharchaCommentsFragment instance,
            AmazonS3Uploader factory) {
        instance.amazonS3Uploader = factory;
    }

    public static void injectPreferences(CharchaCommentsFragment instance,
            AudioMediaPlayer preferences) {
        instance.audioMediaPlayer = preferences;
    }

    public static void injectSession(CharchaCommentsFragment instance, DeviceUtils session) {
        instance.deviceUtils = session;
    }
}
