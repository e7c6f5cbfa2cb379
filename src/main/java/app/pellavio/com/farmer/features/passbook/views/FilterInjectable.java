/*
 * Declares the component's member-injection entry for FilterFragment.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface FilterInjectable {
  void inject(FilterFragment fragment);
}
