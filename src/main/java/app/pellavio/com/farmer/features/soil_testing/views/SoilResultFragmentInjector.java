/*
 * Component contract whose one method injects a SoilTestReportFragment instance.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

public interface SoilResultFragmentInjector {
  void injectSoilTestReportFragment(SoilTestReportFragment fragment);
}
