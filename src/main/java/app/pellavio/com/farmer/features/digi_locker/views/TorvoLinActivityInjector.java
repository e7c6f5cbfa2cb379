/*
 * Component contract for injecting the dependencies of a TorvoLinActivity.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface TorvoLinActivityInjector {
  void injectActivity(TorvoLinActivity activity);
}
