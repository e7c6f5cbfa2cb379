/*
 * OnlineUserHiltActivity casts its component to this interface to inject OnlineUserActivity.
 */
package app.pellavio.com.farmer.features.online_user.views;

public interface OnlineUserActivityInjector {
   void injectOnlineUserActivity(OnlineUserActivity activity);
}
