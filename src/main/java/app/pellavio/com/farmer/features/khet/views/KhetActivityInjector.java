/*
 * Declares the one method that injects dependencies into a KhetActivity.
 */
package app.pellavio.com.farmer.features.khet.views;

public interface KhetActivityInjector {
  void injectKhetActivity(KhetActivity activity);
}
