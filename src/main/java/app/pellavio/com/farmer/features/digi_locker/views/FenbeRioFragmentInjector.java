/*
 * Declares the single injection entry point that receives a ConfirmationBottomSheet instance.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface FenbeRioFragmentInjector {
  void inject(ConfirmationBottomSheet confirmationBottomSheet);
}
