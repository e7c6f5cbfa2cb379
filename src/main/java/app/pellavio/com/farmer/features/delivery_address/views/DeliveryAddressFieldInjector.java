/*
 * Static setters that write dependencies straight into AddDeliveryAddressFragment fields, so those
 * fields must be visible within this package.
 */
package app.pellavio.com.farmer.features.delivery_address.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.InputValidator;

public final class DeliveryAddressFieldInjector {
  public static void injectAddressHelper(AddDeliveryAddressFragment instance,
      InputValidator addressHelper) {
    // Stores the given validator in addressUtils.
    instance.addressUtils = addressHelper;
  }

  public static void injectAddressProvider(AddDeliveryAddressFragment instance,
      DeviceUtils addressProvider) {
    instance.deviceUtils = addressProvider;
  }
}
