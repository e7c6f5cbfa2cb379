/*
 * Declares the component's member-injection entry for OutstandingBreakupBottomSheet.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface OutstandingBreakupInjectable {
  void inject(OutstandingBreakupBottomSheet fragment);
}
