/*
 * Static setter that writes a BankAccountAdapter straight into BankAccountListFragment's
 * bankAccountAdapter field.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import torvolin.BankAccountAdapter;

public final class TorvoLinFieldInjector {
  public static void injectDependency(BankAccountListFragment instance,
      BankAccountAdapter bankAccountAdapter) {
    instance.bankAccountAdapter = bankAccountAdapter;
  }
}
