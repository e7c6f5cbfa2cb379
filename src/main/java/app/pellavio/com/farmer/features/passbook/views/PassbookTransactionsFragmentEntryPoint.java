/*
 * Declares one inject method for PassbookTransactionsFragment; PassbookTransactionsFragmentBase
 * calls it on attach.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PassbookTransactionsFragmentEntryPoint {
  void inject(PassbookTransactionsFragment arg0);
}
