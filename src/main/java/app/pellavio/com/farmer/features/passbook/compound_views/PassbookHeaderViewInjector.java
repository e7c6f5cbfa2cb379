/*
 * Writes the given CurrencyFormatter into PassbookHeaderView's amountUtilities field unchanged,
 * null included.
 */
package app.pellavio.com.farmer.features.passbook.compound_views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;

public final class PassbookHeaderViewInjector {
  public static void injectField(PassbookHeaderView instance, CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }
}
