/*
 * Declares the one method that injects dependencies into a ContactShareImportanceFragment.
 */
package app.pellavio.com.farmer.features.invite_user.views;

public interface InviteUserFragmentInjector {
  void injectInviteUserFragment(ContactShareImportanceFragment fragment);
}
