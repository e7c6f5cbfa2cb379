/*
 * Static setters that assign a DeviceUtils, an EventBus and a LogoutUtils straight into a
 * BlogCommentsFragment's fields. The LogoutUtils goes into loginUtils, and a null fragment
 * argument throws NullPointerException.
 */
package app.pellavio.com.farmer.features.blog_post.views;

import app.eventbus.EventBus;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;

public final class BlogCommentsFragmentFieldInjector {
    public static void injectDeviceUtils(BlogCommentsFragment instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void injectEventBus(BlogCommentsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectLoginUtils(BlogCommentsFragment instance, LogoutUtils logoutUtils) {
        instance.loginUtils = logoutUtils;
    }
}
