/*
 * Declares the component's member-injection entry for PayEmiBottomSheet.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PayEmiBottomSheetInjectable {
  void inject(PayEmiBottomSheet fragment);
}
