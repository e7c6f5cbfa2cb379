/*
 * Declares the single call through which a LanguageSelectFragment receives its injected fields.
 */
package app.pellavio.com.farmer.features.language.views;

public interface LanguageFragmentInjector {
  void inject(LanguageSelectFragment fragment);
}
