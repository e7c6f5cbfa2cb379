/*
 * Declares the single call through which a PhoneNumberFragment receives its injected fields.
 */
package app.pellavio.com.farmer.features.login.views;

public interface PhoneNumberFragmentInjector {
  void inject(PhoneNumberFragment fragment);
}
