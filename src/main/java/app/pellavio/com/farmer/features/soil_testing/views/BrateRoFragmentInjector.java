/*
 * Component contract whose one method injects a SoilTestAddFarmAreaFragment instance.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

public interface BrateRoFragmentInjector {
  void injectSoilTestAddFarmAreaFragment(SoilTestAddFarmAreaFragment fragment);
}
