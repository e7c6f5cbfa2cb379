package app.pellavio.com.farmer.features.prakshep.views;

/**
 * PrakshepViewFragment casts its component to this, so the component must implement it.
 */
public interface PrakshepViewInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.prakshep.views.ConnectAgriExpertBottomSheet}.
   */
  void injectFragment(ConnectAgriExpertBottomSheet fragment);
}
