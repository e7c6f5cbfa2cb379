package app.pellavio.com.farmer.features.prakshep.views;

/**
 * Single entry point for filling the injected fields of a CropHealthReportFragment.
 */
public interface PrakshepSearchInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.prakshep.views.CropHealthReportFragment}.
   */
  void injectFragment(CropHealthReportFragment fragment);
}
