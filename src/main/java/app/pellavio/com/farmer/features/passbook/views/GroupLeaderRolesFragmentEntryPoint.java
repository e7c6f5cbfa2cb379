/*
 * Declares one inject method for GroupLeaderRolesFragment; PassbookHiltFragmentC calls it on
 * attach.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface GroupLeaderRolesFragmentEntryPoint {
  void inject(GroupLeaderRolesFragment arg0);
}
