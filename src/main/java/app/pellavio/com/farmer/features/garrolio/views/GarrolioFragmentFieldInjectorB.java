/*
 * Static setters that write four dependencies into an OrderDetailFragment, one field each, with no
 * checks, so a null is stored as given and a later call replaces an earlier one.
 */
package app.pellavio.com.farmer.features.garrolio.views;

import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.cart.OrderStatusMapper;
import app.eventbus.EventBus;
import app.fresco.FrescoUtils;

public final class GarrolioFragmentFieldInjectorB {
  /**
   * The fields must be visible from this package, since they are assigned directly.
   */
  public static void injectEventBus(OrderDetailFragment orderDetailFragment, EventBus eventBus) {
    orderDetailFragment.eventBus = eventBus;
  }

  public static void injectFrescoUtils(OrderDetailFragment orderDetailFragment, FrescoUtils frescoUtils) {
    orderDetailFragment.frescoUtils = frescoUtils;
  }

  public static void injectOrderUtils(OrderDetailFragment orderDetailFragment, OrderStatusMapper orderUtils) {
    orderDetailFragment.orderUtils = orderUtils;
  }

  public static void injectShareContentUtils(OrderDetailFragment orderDetailFragment,
      ShareContentUtils shareContentUtils) {
    orderDetailFragment.shareContentUtils = shareContentUtils;
  }
}
