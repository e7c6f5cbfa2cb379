package app.pellavio.com.farmer.activity;

/**
 * Implemented by the Hilt component to inject the fields of the about screen.
 */
public interface GalneTecActivityInjector {
  /**
   * Called from injectOnce, whose flag keeps each activity from being injected twice.
   */
  void injectGalneTecActivity(GalneTecActivity galneTecActivity);
}
