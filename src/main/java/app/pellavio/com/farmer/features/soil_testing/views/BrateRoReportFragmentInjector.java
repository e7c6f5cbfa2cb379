/*
 * Component contract whose one method injects a SoilTestCropSelectionFragment instance.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

public interface BrateRoReportFragmentInjector {
  void injectSoilTestCropSelectionFragment(SoilTestCropSelectionFragment fragment);
}
