package app.pellavio.com.farmer.activity;

/**
 * Implemented by the Hilt component to inject the fields of {@link SplashScreenActivity}.
 */
public interface SplashScreenInjector {
  /**
   * Called from injectOnce in the Hilt base, at most once per activity.
   */
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
