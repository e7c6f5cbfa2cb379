/*
 * Assigns the given CurrencyFormatter to SanctionedCreditView's amountUtilities field as is, with
 * no check.
 */
package app.pellavio.com.farmer.features.passbook.compound_views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;

public final class SanctionedCreditViewInjector {
  public static void injectField(SanctionedCreditView instance, CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }
}
