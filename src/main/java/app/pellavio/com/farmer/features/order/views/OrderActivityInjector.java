/*
 * OrderHiltActivity casts its component to this interface to inject OrderActivity.
 */
package app.pellavio.com.farmer.features.order.views;

public interface OrderActivityInjector {
   void injectOrderActivity(OrderActivity activity);
}
