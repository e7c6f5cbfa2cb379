/*
 * Thirteen static setters, each writing one argument into a field of a BlogDetailFragment, the
 * type HiltBlogDetailFragment passes to BlogFragmentInjector. They share no state and need no call
 * order, since none reads another field. Each overwrites its field on every call, null included.
 */
package app.pellavio.com.farmer.features.blog_post.views;

import android.content.Context;

import app.eventbus.EventBus;
import app.fresco.FrescoUtils;
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao;
import app.pellavio.com.farmer.features.notification.data.NotificationDao;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.pellavio.com.farmer.utilities.ShareDialogUtils;
import app.pellavio.com.farmer.utilities.SmartlookUtils;
import app.pellavio.com.farmer.utilities.TtsUtils;
import app.pellavio.com.farmer.utilities.WebViewLoader;

public final class BlogFragmentFieldInjector {
    /**
     * Stores the Context argument unchanged in applicationContext.
     */
    public static void injectContext(BlogDetailFragment instance, Context context) {
        instance.applicationContext = context;
    }

    public static void injectBlogLikeDao(BlogDetailFragment instance, BlogLikeDao blogLikeDao) {
        instance.blogLikeDao = blogLikeDao;
    }

    public static void injectDatabaseUtils(BlogDetailFragment instance, DatabaseUtils databaseUtils) {
        instance.databaseUtils = databaseUtils;
    }

    public static void injectDeviceUtils(BlogDetailFragment instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    /**
     * The EventBus argument is stored in the field named analytics, so code reading the bus from
     * the fragment uses that name.
     */
    public static void injectAnalytics(BlogDetailFragment instance, EventBus eventBus) {
        instance.analytics = eventBus;
    }

    public static void injectFrescoUtils(BlogDetailFragment instance, FrescoUtils frescoUtils) {
        instance.frescoUtils = frescoUtils;
    }

    /**
     * A LogoutUtils goes into the loginUtils field.
     */
    public static void injectLoginUtils(BlogDetailFragment instance, LogoutUtils logoutUtils) {
        instance.loginUtils = logoutUtils;
    }

    public static void injectNotificationDao(BlogDetailFragment instance,
                                             NotificationDao notificationDao) {
        instance.notificationDao = notificationDao;
    }

    /**
     * A ShareDialogUtils goes into the popupWindowUtils field.
     */
    public static void injectPopupWindowUtils(BlogDetailFragment instance, ShareDialogUtils shareDialogUtils) {
        instance.popupWindowUtils = shareDialogUtils;
    }

    public static void injectShareContentUtils(BlogDetailFragment instance, ShareContentUtils shareContentUtils) {
        instance.shareContentUtils = shareContentUtils;
    }

    public static void injectSmartLookUtils(BlogDetailFragment instance, SmartlookUtils smartlookUtils) {
        instance.smartLookUtils = smartlookUtils;
    }

    public static void injectTtsUtils(BlogDetailFragment instance, TtsUtils ttsUtils) {
        instance.ttsUtils = ttsUtils;
    }

    /**
     * A WebViewLoader goes into the webViewUtils field.
     */
    public static void injectWebViewUtils(BlogDetailFragment instance, WebViewLoader webViewLoader) {
        instance.webViewUtils = webViewLoader;
    }
}
