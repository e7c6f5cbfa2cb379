/*
 * Twelve static setters each write one dependency into a field of a BaseBindingActivity and return
 * nothing, with no check, so they may run in any order and a second call simply replaces the
 * earlier value. Because the fields are assigned directly from this package, BaseBindingActivity
 * must keep them visible here, not private. Each method declares its own VB, so one setter serves
 * an activity of any binding type.
 */
package app.pellavio.com.farmer.activity;

import androidx.viewbinding.ViewBinding;

import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.ApiErrorHandler;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.InAppUpdateManager;
import app.pellavio.com.farmer.utilities.IntentUtils;
import app.pellavio.com.farmer.utilities.LocationUtils;
import app.pellavio.com.farmer.utilities.PermissionUtils;
import app.pellavio.com.farmer.utilities.TokenUtils;

import fd.GpsUtils;

import app.navigation.FragmentNavigator;

/**
 * Static setters through which Hilt fills the fields of {@link BaseBindingActivity}.
 */
public final class ActivityFieldInjector<VB extends ViewBinding> {
  public static <VB extends ViewBinding> void injectAppPreference(
      BaseBindingActivity<VB> instance, AppPreferences appPreferences) {
    // A null argument is stored as given, since nothing here rejects it.
    instance.appPreference = appPreferences;
  }

  public static <VB extends ViewBinding> void injectAppUpdateUtils(
      BaseBindingActivity<VB> instance, InAppUpdateManager inAppUpdateManager) {
    // The field is named appUpdateUtils but receives an InAppUpdateManager, because the setters
    // are named after the fields and not after the types.
    instance.appUpdateUtils = inAppUpdateManager;
  }

  public static <VB extends ViewBinding> void injectAppUtilities(
      BaseBindingActivity<VB> instance, AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }

  public static <VB extends ViewBinding> void injectFirebaseUtils(
      BaseBindingActivity<VB> instance, AnalyticsTracker analyticsTracker) {
    // firebaseUtils receives an AnalyticsTracker, so code that reads that field gets the tracker
    // passed here.
    instance.firebaseUtils = analyticsTracker;
  }

  public static <VB extends ViewBinding> void injectFragmentHandler(
      BaseBindingActivity<VB> instance, FragmentNavigator fragmentNavigator) {
    // fragmentHandler holds the FragmentNavigator given here.
    instance.fragmentHandler = fragmentNavigator;
  }

  public static <VB extends ViewBinding> void injectGpsUtils(
      BaseBindingActivity<VB> instance, GpsUtils gpsUtils) {
    instance.gpsUtils = gpsUtils;
  }

  public static <VB extends ViewBinding> void injectIntentUtils(
      BaseBindingActivity<VB> instance, IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }

  public static <VB extends ViewBinding> void injectLocationUtils(
      BaseBindingActivity<VB> instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  public static <VB extends ViewBinding> void injectPermissionUtils(
      BaseBindingActivity<VB> instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static <VB extends ViewBinding> void injectRemoteConfigUtils(
      BaseBindingActivity<VB> instance, AppRemoteConfig appRemoteConfig) {
    // remoteConfigUtils receives an AppRemoteConfig, restUtils an ApiErrorHandler and sessionUtils
    // a TokenUtils. Renaming any of these fields means renaming its setter as well.
    instance.remoteConfigUtils = appRemoteConfig;
  }

  public static <VB extends ViewBinding> void injectRestUtils(
      BaseBindingActivity<VB> instance, ApiErrorHandler apiErrorHandler) {
    instance.restUtils = apiErrorHandler;
  }

  public static <VB extends ViewBinding> void injectSessionUtils(
      BaseBindingActivity<VB> instance, TokenUtils tokenUtils) {
    instance.sessionUtils = tokenUtils;
  }
}
