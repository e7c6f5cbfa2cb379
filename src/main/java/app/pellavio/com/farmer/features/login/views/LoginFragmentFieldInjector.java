/*
 * Stores the given DeviceUtils in an OtpFragment's deviceUtils field, replacing any earlier value.
 */
package app.pellavio.com.farmer.features.login.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class LoginFragmentFieldInjector {
  public static void setFragmentField(OtpFragment instance, DeviceUtils fragmentField) {
    instance.deviceUtils = fragmentField;
  }
}
