/*
 * Declares the one method that injects dependencies into a PhoneBookInviteFragment.
 */
package app.pellavio.com.farmer.features.invite_user.views;

public interface InviteUserDetailFragmentInjector {
  void injectInviteUserDetailFragment(PhoneBookInviteFragment fragment);
}
