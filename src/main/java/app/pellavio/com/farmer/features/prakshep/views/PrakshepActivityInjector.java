package app.pellavio.com.farmer.features.prakshep.views;

/**
 * PrakshepBaseActivity casts its component to this, so the component must implement it.
 */
public interface PrakshepActivityInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.prakshep.views.PrakshepActivity}.
   */
  void injectActivity(PrakshepActivity activity);
}
