/*
 * Declares the single method a component implements to inject CashCollectedSuccessFragment.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface CashCollectedSuccessFragmentEntryPoint {
  void inject(CashCollectedSuccessFragment arg0);
}
