/*
 * Declares one inject method taking a DeviceUtils, for a component to implement.
 */
package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

public interface DeviceUtilsEntryPoint {
  void inject(DeviceUtils arg0);
}
