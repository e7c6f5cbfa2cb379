package app.pellavio.com.farmer.features.soil_testing.views;

/**
 * HiltBrateRoFragment casts its component to this type before injecting.
 */
public interface BrateRoDetailActivityInjector {
  void injectSoilTestReportWebViewFragment(SoilTestReportWebViewFragment fragment);
}
