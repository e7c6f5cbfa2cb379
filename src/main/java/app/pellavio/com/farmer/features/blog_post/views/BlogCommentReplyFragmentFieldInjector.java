/*
 * Static setters, one per dependency, that assign each value straight into a field of a
 * BlogCommentReplyFragment, null included; injectLoginUtils puts its LogoutUtils argument into the
 * loginUtils field.
 */
package app.pellavio.com.farmer.features.blog_post.views;

import app.fresco.FrescoUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;

public final class BlogCommentReplyFragmentFieldInjector {
    public static void injectDeviceUtils(BlogCommentReplyFragment instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void injectFrescoUtils(BlogCommentReplyFragment instance, FrescoUtils frescoUtils) {
        instance.frescoUtils = frescoUtils;
    }

    public static void injectLoginUtils(BlogCommentReplyFragment instance, LogoutUtils logoutUtils) {
        instance.loginUtils = logoutUtils;
    }
}
