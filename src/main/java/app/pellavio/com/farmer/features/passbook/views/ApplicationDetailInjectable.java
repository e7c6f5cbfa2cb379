/*
 * Declares the component's member-injection entry for ApplicationDetailFragment.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface ApplicationDetailInjectable {
  void inject(ApplicationDetailFragment fragment);
}
