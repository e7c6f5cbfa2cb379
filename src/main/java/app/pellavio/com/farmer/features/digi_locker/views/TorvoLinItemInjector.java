/*
 * Declares one injection method, injectItem, taking a BankVerifiedDetailFragment.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface TorvoLinItemInjector {
  void injectItem(BankVerifiedDetailFragment bankVerifiedDetailFragment);
}
