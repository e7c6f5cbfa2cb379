/*
 * Component contract whose one method injects a SoilTestAdvisoryFragment instance.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

public interface BrateRoListFragmentInjector {
  void injectSoilTestAdvisoryFragment(SoilTestAdvisoryFragment fragment);
}
