/*
 * Contract BaseSoilTestSheet.inject casts the component to, receiving the SoilTestHomeFragment.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

public interface SoilTestFragmentInjector {
  void inject(SoilTestHomeFragment soiltesthomefragment);
}
