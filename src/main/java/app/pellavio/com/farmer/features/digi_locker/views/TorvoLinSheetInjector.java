/*
 * Component contract for injecting the dependencies of a KycVerificationFragment.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface TorvoLinSheetInjector {
  void injectSheet(KycVerificationFragment kycVerificationFragment);
}
