/*
 * Declares the single method a component implements to inject PassbookTransactionFragment.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PassbookTransactionFragmentEntryPoint {
  void inject(PassbookTransactionFragment arg0);
}
