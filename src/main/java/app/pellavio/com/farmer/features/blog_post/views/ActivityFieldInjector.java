/*
 * Static setters that each copy one dependency into a field of a BlogFeedFragment. Each overwrites
 * its field on every call and stores null if given null. A null fragment argument throws
 * NullPointerException.
 */
package app.pellavio.com.farmer.features.blog_post.views;

import android.content.Context;

import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.TtsUtils;

public final class ActivityFieldInjector {
    /**
     * The Context is stored in applicationContext exactly as passed, with no conversion.
     */
    public static void injectContext(BlogFeedFragment instance, Context context) {
        instance.applicationContext = context;
    }

    public static void injectBlogLikeDao(BlogFeedFragment instance, BlogLikeDao blogLikeDao) {
        instance.blogLikeDao = blogLikeDao;
    }

    public static void injectDatabaseUtils(BlogFeedFragment instance, DatabaseUtils databaseUtils) {
        instance.databaseUtils = databaseUtils;
    }

    public static void injectDeviceUtils(BlogFeedFragment instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void injectTtsUtils(BlogFeedFragment instance, TtsUtils ttsUtils) {
        instance.ttsUtils = ttsUtils;
    }
}
