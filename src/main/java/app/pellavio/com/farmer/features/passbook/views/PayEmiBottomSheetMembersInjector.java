/*
 * Static setters that store the CurrencyFormatter and AppUtilities in a PayEmiBottomSheet's
 * amountUtilities and appUtilities fields. Each call overwrites its field.
 */
package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.CurrencyFormatter;

public final class PayEmiBottomSheetMembersInjector {
  public static void injectAmountUtilities(PayEmiBottomSheet instance,
      CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }

  public static void injectAppUtilities(PayEmiBottomSheet instance, AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }
}
