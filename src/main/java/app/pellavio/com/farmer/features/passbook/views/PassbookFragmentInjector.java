/*
 * Writes the given CurrencyFormatter into GroupSummaryFragment's amountUtilities field unchecked
 * and as passed.
 */
package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;

public final class PassbookFragmentInjector {
  public static void injectField(GroupSummaryFragment instance, CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }
}
