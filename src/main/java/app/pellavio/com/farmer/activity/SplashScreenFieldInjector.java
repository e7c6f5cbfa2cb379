/*
 * Nine setters each copy one dependency into the SplashScreenActivity field named after the
 * setter, unchecked and in any order, so those fields must be visible from this package. A
 * repeated call overwrites the earlier value, and a null argument is stored as given.
 */
package app.pellavio.com.farmer.activity;

import analytics.MixpanelUtils;

import app.pellavio.com.farmer.utilities.AppMessenger;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;
import app.pellavio.com.farmer.utilities.ServerConfigDialog;
import app.pellavio.com.farmer.utilities.SessionTimeoutChecker;

import app.navigation.ActivityRouter;
import app.navigation.DeepLinkRouter;

/**
 * Static setters through which Hilt fills the fields of {@link SplashScreenActivity}.
 */
public final class SplashScreenFieldInjector {
  public static void injectActivityHandler(SplashScreenActivity instance, ActivityRouter activityRouter) {
    instance.activityHandler = activityRouter;
  }

  public static void injectBeagleUtils(SplashScreenActivity instance, AppMessenger appMessenger) {
    // beagleUtils receives an AppMessenger.
    instance.beagleUtils = appMessenger;
  }

  public static void injectDatabaseUtils(SplashScreenActivity instance, DatabaseUtils databaseUtils) {
    instance.databaseUtils = databaseUtils;
  }

  public static void injectDebugUtils(SplashScreenActivity instance,
      ServerConfigDialog serverConfigDialog) {
    // debugUtils receives a ServerConfigDialog.
    instance.debugUtils = serverConfigDialog;
  }

  public static void injectDeepLinkRouter(SplashScreenActivity instance, DeepLinkRouter deepLinkRouter) {
    // MainActivity keeps its DeepLinkRouter in a field named deepLinkHandler, but this activity
    // names the field deepLinkRouter.
    instance.deepLinkRouter = deepLinkRouter;
  }

  public static void injectDeviceUtils(SplashScreenActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectFcmUtils(SplashScreenActivity instance,
      SessionTimeoutChecker sessionTimeoutChecker) {
    // fcmUtils receives a SessionTimeoutChecker, so calls through that field reach the checker
    // passed here.
    instance.fcmUtils = sessionTimeoutChecker;
  }

  public static void injectLoginUtils(SplashScreenActivity instance, LogoutUtils logoutUtils) {
    // loginUtils receives a LogoutUtils, matching the pairing in MainActivity.
    instance.loginUtils = logoutUtils;
  }

  public static void injectMixpanelUtils(SplashScreenActivity instance, MixpanelUtils mixpanelUtils) {
    instance.mixpanelUtils = mixpanelUtils;
  }
}
