/*
 * Declares the component's member-injection entry for PassbookRepaymentFragment.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PassbookRepaymentInjectable {
  void inject(PassbookRepaymentFragment fragment);
}
