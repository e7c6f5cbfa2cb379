/*
 * OrderDetailHiltFragment casts its component to this interface to inject POSOrderFragment.
 */
package app.pellavio.com.farmer.features.order.views;

public interface OrderDetailInjector {
   void injectPOSOrderFragment(POSOrderFragment fragment);
}
