/*
 * Declares the component's member-injection entry for LenderCreditBottomSheet.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface LenderCreditInjectable {
  void inject(LenderCreditBottomSheet fragment);
}
