/*
 * Static setter that assigns the given CurrencyFormatter to a CollectOtpFragment's utilities
 * field.
 */
package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;

public final class PassbookInjectors {
  public static void injectUtility(CollectOtpFragment fragment, CurrencyFormatter utilities) {
    fragment.utilities = utilities;
  }
}
