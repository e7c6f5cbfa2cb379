/*
 * Declares the single call through which an OtpFragment receives its injected fields.
 */
package app.pellavio.com.farmer.features.login.views;

public interface LoginFragmentInjector {
  void inject(OtpFragment fragment);
}
