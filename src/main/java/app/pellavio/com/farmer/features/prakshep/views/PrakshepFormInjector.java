package app.pellavio.com.farmer.features.prakshep.views;

/**
 * PrakshepFormFragment casts its component to this, so the component must implement it.
 */
public interface PrakshepFormInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.prakshep.views.FarmEnrolledFragment}.
   */
  void injectFragment(FarmEnrolledFragment fragment);
}
