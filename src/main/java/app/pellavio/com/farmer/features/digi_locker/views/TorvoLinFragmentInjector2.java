/*
 * Declares one injection method taking a BankVerificationFragment instance.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface TorvoLinFragmentInjector2 {
  void injectTorvoLinFragment(BankVerificationFragment bankVerificationFragment);
}
