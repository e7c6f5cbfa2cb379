/*
 * Declares the single method a component implements to inject PassbookStatusFragment.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PassbookStatusFragmentEntryPoint {
  void inject(PassbookStatusFragment arg0);
}
