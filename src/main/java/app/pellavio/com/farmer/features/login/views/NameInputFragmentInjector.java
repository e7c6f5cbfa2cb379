/*
 * Declares the single call through which a NameInputFragment receives its injected fields.
 */
package app.pellavio.com.farmer.features.login.views;

public interface NameInputFragmentInjector {
  void inject(NameInputFragment fragment);
}
