/*
 * Component contract that DeliveryAddressBaseFragment.inject() casts to and calls.
 */
package app.pellavio.com.farmer.features.delivery_address.views;

public interface DeliveryAddressFragmentInjector {
  void injectFragment(AddDeliveryAddressFragment addDeliveryAddressFragment);
}
