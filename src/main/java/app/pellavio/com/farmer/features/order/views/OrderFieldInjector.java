/*
 * Static setters that write FrescoUtils, OrderStatusMapper and ShareContentUtils directly into a
 * POSOrderFragment's fields. Those fields must stay visible to this package, and each call
 * replaces whatever the field held.
 */
package app.pellavio.com.farmer.features.order.views;

import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.cart.OrderStatusMapper;
import app.fresco.FrescoUtils;

public final class OrderFieldInjector {
   public static void setFrescoUtils(POSOrderFragment fragment, FrescoUtils frescoUtils) {
      fragment.frescoUtils = frescoUtils;
   }

   public static void setOrderStatusMapper(POSOrderFragment fragment, OrderStatusMapper orderStatusMapper) {
      fragment.orderStatusMapper = orderStatusMapper;
   }

   public static void setShareContentUtils(POSOrderFragment fragment, ShareContentUtils shareContentUtils) {
      fragment.shareContentUtils = shareContentUtils;
   }
}
