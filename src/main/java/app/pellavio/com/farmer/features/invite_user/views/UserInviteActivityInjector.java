/*
 * Declares the one method that injects dependencies into a UserInviteActivity.
 */
package app.pellavio.com.farmer.features.invite_user.views;

public interface UserInviteActivityInjector {
  void injectUserInviteActivity(UserInviteActivity activity);
}
