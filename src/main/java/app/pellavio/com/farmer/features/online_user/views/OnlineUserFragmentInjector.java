/*
 * OnlineUserHiltFragment casts its component to this interface to inject OnlineUsersFragment.
 */
package app.pellavio.com.farmer.features.online_user.views;

public interface OnlineUserFragmentInjector {
   void injectOnlineUsersFragment(OnlineUsersFragment fragment);
}
