/*
 * Component contract that TorvoLinBaseFragment.inject() casts to and calls.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface TorvoLinSheetHostInjector {
  void injectSheet(BankAccountListFragment bankAccountListFragment);
}
