/*
 * Four static setters each write one dependency into a PhoneNumberFragment field, and the mapping
 * goes by setter rather than by name: DeviceUtils to deviceUtils, DialogUtils to dialUtils,
 * FarmerApiClient to trackerUtils and FarmerRestClient to navigator.
 */
package app.pellavio.com.farmer.features.login.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.network2.FarmerApiClient;
import app.network2.FarmerRestClient;

public final class PhoneNumberFragmentFieldInjector {
  public static void setDeviceUtils(PhoneNumberFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void setDialogManager(PhoneNumberFragment instance, DialogUtils dialogManager) {
    instance.dialUtils = dialogManager;
  }

  public static void setApiClient(PhoneNumberFragment instance, FarmerApiClient apiClient) {
    instance.trackerUtils = apiClient;
  }

  public static void setFarmerRestClient(PhoneNumberFragment instance,
      FarmerRestClient farmerRestClient) {
    instance.navigator = farmerRestClient;
  }
}
