/*
 * OrderEditHiltFragment casts its component to this interface to inject PosOrderListFragment.
 */
package app.pellavio.com.farmer.features.order.views;

public interface OrderEditInjector {
   void injectPosOrderListFragment(PosOrderListFragment fragment);
}
