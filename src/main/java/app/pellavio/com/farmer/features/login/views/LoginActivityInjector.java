/*
 * Declares the single call through which a LoginActivity receives its injected fields.
 */
package app.pellavio.com.farmer.features.login.views;

public interface LoginActivityInjector {
  void inject(LoginActivity activity);
}
