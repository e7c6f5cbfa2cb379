/*
 * OrderListHiltFragment casts its component to this interface to inject OrderFragment.
 */
package app.pellavio.com.farmer.features.order.views;

public interface OrderListInjector {
   void injectOrderFragment(OrderFragment fragment);
}
