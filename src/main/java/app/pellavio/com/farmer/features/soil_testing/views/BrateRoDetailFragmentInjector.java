/*
 * Component contract whose one method injects a SoilTestReportFragment2 instance.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

public interface BrateRoDetailFragmentInjector {
  void injectSoilTestReportFragment2(SoilTestReportFragment2 fragment);
}
