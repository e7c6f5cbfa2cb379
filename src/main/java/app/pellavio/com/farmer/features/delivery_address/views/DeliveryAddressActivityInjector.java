/*
 * Component contract for injecting the dependencies of a DeliveryAddressActivity.
 */
package app.pellavio.com.farmer.features.delivery_address.views;

public interface DeliveryAddressActivityInjector {
  void injectActivity(DeliveryAddressActivity activity);
}
