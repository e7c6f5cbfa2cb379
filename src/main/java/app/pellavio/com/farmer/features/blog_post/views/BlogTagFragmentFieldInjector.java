/*
 * Four static setters, each copying one argument (DatabaseUtils, DeviceUtils, ShareContentUtils or
 * TtsUtils) into the matching field of a BlogTagFragment. Each call replaces the field's value,
 * and call order does not matter because none reads another field.
 */
package app.pellavio.com.farmer.features.blog_post.views;

import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.pellavio.com.farmer.utilities.TtsUtils;

public final class BlogTagFragmentFieldInjector {
    public static void injectDatabaseUtils(BlogTagFragment instance, DatabaseUtils databaseUtils) {
        instance.databaseUtils = databaseUtils;
    }

    public static void injectDeviceUtils(BlogTagFragment instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void injectShareContentUtils(BlogTagFragment instance, ShareContentUtils shareContentUtils) {
        instance.shareContentUtils = shareContentUtils;
    }

    public static void injectTtsUtils(BlogTagFragment instance, TtsUtils ttsUtils) {
        instance.ttsUtils = ttsUtils;
    }
}
