/*
 * Static setters that fill a FeedFragment's dependencies, one field each. These cover the context,
 * audio player, blog and community like stores, post binder factory and several utility objects.
 * Each assigns its argument as passed, with no null check. Calling a setter twice keeps only the
 * last value, and a null argument leaves the field null.
 */
package app.galnetec;

import android.content.Context;

import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao;
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;
import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.pellavio.com.farmer.utilities.TtsUtils;
import app.community.ui.PostBinderFactory;

public final class FeedFragmentSetters {

    public static void setApplicationContext(FeedFragment instance, Context context) {
        // Stores whatever Context is passed; nothing here makes it the application context.
        instance.applicationContext = context;
    }

    public static void setAudioMediaPlayer(FeedFragment instance, AudioMediaPlayer audioMediaPlayer) {
        instance.audioMediaPlayer = audioMediaPlayer;
    }

    public static void setBlogLikeDao(FeedFragment instance, BlogLikeDao blogLikeDao) {
        instance.blogLikeDao = blogLikeDao;
    }

    public static void setCommunityLikeDao(FeedFragment instance, CommunityLikeDao communityLikeDao) {
        instance.communityLikeDao = communityLikeDao;
    }

    public static void setCommunityUtilFactory(FeedFragment instance, PostBinderFactory communityUtilFactory) {
        // The PostBinderFactory is stored in the field named communityUtilFactory.
        instance.communityUtilFactory = communityUtilFactory;
    }

    public static void setDeviceUtils(FeedFragment instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void setLoginUtils(FeedFragment instance, LogoutUtils loginUtils) {
        // The LogoutUtils argument is stored in the field named loginUtils.
        instance.loginUtils = loginUtils;
    }

    public static void setShareContentUtils(FeedFragment instance, ShareContentUtils shareContentUtils) {
        instance.shareContentUtils = shareContentUtils;
    }

    public static void setTtsUtils(FeedFragment instance, TtsUtils ttsUtils) {
        instance.ttsUtils = ttsUtils;
    }
}
