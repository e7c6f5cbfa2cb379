/*
 * Sets a NameInputFragment's injected fields one at a time: a DeviceUtils goes into deviceUtils
 * and a LogoutUtils into loginUtils.
 */
package app.pellavio.com.farmer.features.login.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;

public final class NameInputFragmentFieldInjector {
  public static void setFragmentField(NameInputFragment instance, DeviceUtils fragmentField) {
    instance.deviceUtils = fragmentField;
  }

  public static void setLoginUtils(NameInputFragment instance, LogoutUtils loginUtils) {
    instance.loginUtils = loginUtils;
  }
}
