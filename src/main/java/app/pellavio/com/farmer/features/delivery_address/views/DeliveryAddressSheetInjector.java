/*
 * Component contract that DeliverySelectionBaseFragment.inject() casts to and calls.
 */
package app.pellavio.com.farmer.features.delivery_address.views;

public interface DeliveryAddressSheetInjector {
  void injectSheet(DeliveryAddressFragment deliveryAddressFragment);
}
