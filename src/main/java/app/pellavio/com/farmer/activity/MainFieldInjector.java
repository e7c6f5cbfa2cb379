/*
 * Fifteen static setters each assign one dependency to the MainActivity field named after the
 * setter, with no null check and no return value. Order therefore does not matter, and a repeated
 * call overwrites the earlier value. Because the fields are written directly from this package,
 * they must be visible here and not private.
 */
package app.pellavio.com.farmer.activity;

import analytics.MixpanelUtils;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.GlideUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;
import app.pellavio.com.farmer.utilities.NotificationHandler;
import app.pellavio.com.farmer.utilities.NudgeManager;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

import app.eventbus.EventBus;

import app.fresco.FrescoUtils;

import app.navigation.ActivityRouter;
import app.navigation.DeepLinkRouter;

import nudge.NudgeSequencer;

import app.s3upload.AmazonS3Uploader;

/**
 * Static setters through which Hilt fills the fields of {@link MainActivity}.
 */
public final class MainFieldInjector {
  public static void injectActivityHandler(MainActivity instance, ActivityRouter activityRouter) {
    // activityHandler receives an ActivityRouter.
    instance.activityHandler = activityRouter;
  }

  public static void injectAmazonS3Uploader(MainActivity instance, AmazonS3Uploader amazonS3Uploader) {
    instance.amazonS3Uploader = amazonS3Uploader;
  }

  public static void injectCoachMarkUtils(MainActivity instance, NudgeManager coachMarkUtils) {
    // coachMarkUtils receives a NudgeManager, while inAppNudgeManager below receives a
    // NudgeSequencer, so the two nudge types go to different fields.
    instance.coachMarkUtils = coachMarkUtils;
  }

  public static void injectDeepLinkHandler(MainActivity instance, DeepLinkRouter deepLinkRouter) {
    // deepLinkHandler receives a DeepLinkRouter, whereas SplashScreenActivity stores the same type
    // in a field named deepLinkRouter.
    instance.deepLinkHandler = deepLinkRouter;
  }

  public static void injectDeviceUtils(MainActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectDialogUtils(MainActivity instance, DialogUtils dialogManager) {
    // The parameter is named dialogManager, but the type and the field are DialogUtils.
    instance.dialogUtils = dialogManager;
  }

  public static void injectEventBus(MainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFrescoUtils(MainActivity instance, FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }

  public static void injectGlideUtils(MainActivity instance, GlideUtils glideUtils) {
    // GlideUtils and FrescoUtils above are set in separate fields, and neither setter touches the
    // other.
    instance.glideUtils = glideUtils;
  }

  public static void injectImageUtils(MainActivity instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectInAppNudgeManager(MainActivity instance, NudgeSequencer inAppNudgeManager) {
    instance.inAppNudgeManager = inAppNudgeManager;
  }

  public static void injectLoginUtils(MainActivity instance, LogoutUtils loginUtils) {
    // loginUtils receives a LogoutUtils, the same pairing SplashScreenActivity uses for its
    // loginUtils field.
    instance.loginUtils = loginUtils;
  }

  public static void injectMixpanelUtils(MainActivity instance, MixpanelUtils mixpanelUtils) {
    instance.mixpanelUtils = mixpanelUtils;
  }

  public static void injectNotificationHandler(MainActivity instance, NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectShareContentUtils(MainActivity instance, ShareContentUtils shareContentUtils) {
    instance.shareContentUtils = shareContentUtils;
  }
}
