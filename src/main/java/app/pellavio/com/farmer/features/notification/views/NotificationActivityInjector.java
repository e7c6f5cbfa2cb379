/*
 * Lets BaseHiltActivity inject a NotificationActivity through the component returned by
 * generatedComponent().
 */
package app.pellavio.com.farmer.features.notification.views;

public interface NotificationActivityInjector {
  void injectActivity(NotificationActivity activity);
}
