/*
 * Declares one inject method for GroupSummaryFragment; PassbookHiltFragment calls it on attach.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface GroupSummaryFragmentEntryPoint {
  void inject(GroupSummaryFragment arg0);
}
