/*
 * Declares one inject method for PassbookHeaderView; PassbookHeaderViewBase calls it from its
 * constructors.
 */
package app.pellavio.com.farmer.features.passbook.compound_views;

public interface PassbookHeaderViewEntryPoint {
  void inject(PassbookHeaderView arg0);
}
