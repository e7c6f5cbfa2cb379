/*
 * Provides two static setters, each writing one FarmerCollectionFragment field: amountUtilities
 * takes a CurrencyFormatter and frescoUtils takes a FrescoUtils. They are independent of each
 * other, can be called in either order, and store their argument unchecked.
 */
package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;

import app.fresco.FrescoUtils;

public final class FarmerCollectionFragmentInjector {
  public static void injectField(FarmerCollectionFragment instance,
      CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }

  public static void injectOtherField(FarmerCollectionFragment instance, FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }
}
