/*
 * Declares the single call through which a LanguageActivity receives its injected fields.
 */
package app.pellavio.com.farmer.features.language.views;

public interface LanguageActivityInjector {
  void inject(LanguageActivity activity);
}
