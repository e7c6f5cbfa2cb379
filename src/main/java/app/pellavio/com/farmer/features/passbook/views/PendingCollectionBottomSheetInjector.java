/*
 * Places the supplied CurrencyFormatter into PendingCollectionBottomSheet's amountUtilities field
 * directly, storing whatever is passed.
 */
package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;

public final class PendingCollectionBottomSheetInjector {
  public static void injectField(PendingCollectionBottomSheet instance,
      CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }
}
