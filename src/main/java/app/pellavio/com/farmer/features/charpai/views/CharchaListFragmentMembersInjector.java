/*
 * Static setters for CharchaQuestionSheet that each assign one dependency to a package-visible
 * field: the router, the uploader, the utilities and the device helper. Arguments are stored as
 * given, null included, and calling a setter again replaces its earlier value.
 */
package app.pellavio.com.farmer.features.charpai.views;

import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.navigation.ActivityRouter;
import app.s3upload.AmazonS3Uploader;

public final class CharchaListFragmentMembersInjector {
    public static void injectViewModel(CharchaQuestionSheet instance,
            ActivityRouter viewModel) {
        instance.activityHandler = viewModel;
    }

    public static void injectFactory(CharchaQuestionSheet instance,
            AmazonS3Uploader factory) {
        instance.amazonS3Uploader = factory;
    }

    public static void injectAnalytics(CharchaQuestionSheet instance, AppUtilities analytics) {
        instance.appUtilities = analytics;
    }

    public static void injectSession(CharchaQuestionSheet instance, DeviceUtils session) {
        instance.deviceUtils = session;
    }
}
