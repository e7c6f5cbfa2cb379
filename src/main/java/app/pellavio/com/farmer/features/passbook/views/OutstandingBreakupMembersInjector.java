/*
 * A static setter that stores the CurrencyFormatter in an OutstandingBreakupBottomSheet's
 * amountUtilities field, replacing any earlier value.
 */
package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;

public final class OutstandingBreakupMembersInjector {
  public static void injectAmountUtilities(OutstandingBreakupBottomSheet instance,
      CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }
}
