/*
 * Stores the given MixpanelUtils in a LoginActivity's mixpanelUtils field, replacing any earlier
 * value.
 */
package app.pellavio.com.farmer.features.login.views;

import analytics.MixpanelUtils;

public final class LoginActivityFieldInjector {
  public static void setActivityField(LoginActivity instance, MixpanelUtils activityField) {
    instance.mixpanelUtils = activityField;
  }
}
