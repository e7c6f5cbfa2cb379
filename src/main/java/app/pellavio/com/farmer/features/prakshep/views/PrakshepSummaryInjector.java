package app.pellavio.com.farmer.features.prakshep.views;

/**
 * PrakshepListFragment casts its component to this, so the component must implement it.
 */
public interface PrakshepSummaryInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.prakshep.views.PrakshepHomeFragment}.
   */
  void injectFragment(PrakshepHomeFragment fragment);
}
