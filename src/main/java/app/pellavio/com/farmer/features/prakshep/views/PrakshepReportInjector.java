package app.pellavio.com.farmer.features.prakshep.views;

/**
 * Single entry point for filling the injected fields of a FarmListFragment.
 */
public interface PrakshepReportInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.prakshep.views.FarmListFragment}.
   */
  void injectFragment(FarmListFragment fragment);
}
