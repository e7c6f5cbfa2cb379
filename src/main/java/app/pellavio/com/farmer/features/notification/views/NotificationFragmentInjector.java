/*
 * Lets BaseHiltFragment inject a NotificationFragment through the component returned by
 * generatedComponent().
 */
package app.pellavio.com.farmer.features.notification.views;

public interface NotificationFragmentInjector {
  void injectFragment(NotificationFragment fragment);
}
