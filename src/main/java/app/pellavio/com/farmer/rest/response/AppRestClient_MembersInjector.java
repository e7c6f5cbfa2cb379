/*
 * Static helpers that each write one dependency into one field of an existing AppRestClient after
 * it has been constructed. Each field stays null until its helper runs. The helpers store whatever
 * they are given, null included, and do not check order or repeats, so a later call overwrites an
 * earlier value.
 */
package app.pellavio.com.farmer.rest.response;

import android.content.Context;

import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.TokenUtils;

import app.network2.DeHaatAuthenticator;

import dagger.internal.Provider;

public final class AppRestClient_MembersInjector {
  private Provider<Context> applicationContextProvider;

  private Provider<DeHaatAuthenticator> deHaatAuthenticatorProvider;

  private Provider<AnalyticsTracker> firebaseUtilsProvider;

  private Provider<TokenUtils> sessionUtilsProvider;

  private Provider<AppPreferences> appPreferenceProvider;

  private Provider<DeviceUtils> deviceUtilsProvider;

  public static void injectAppPreference(AppRestClient instance, AppPreferences appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectApplicationContext(AppRestClient instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectAuthenticator(AppRestClient instance,
      DeHaatAuthenticator deHaatAuthenticator) {
    instance.deHaatAuthenticator = deHaatAuthenticator;
  }

  public static void injectDeviceUtils(AppRestClient instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * The parameter type is AnalyticsTracker, although the method and the target field are both
   * named firebaseUtils.
   */
  public static void injectFirebaseUtils(AppRestClient instance, AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }

  public static void injectSessionUtils(AppRestClient instance, TokenUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
