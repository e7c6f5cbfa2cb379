/*
 * Declares the component's member-injection entry for PassbookOrderFragment.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PassbookOrderInjectable {
  void inject(PassbookOrderFragment fragment);
}
