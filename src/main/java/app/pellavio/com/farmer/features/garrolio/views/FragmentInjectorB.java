package app.pellavio.com.farmer.features.garrolio.views;

/**
 * Injection entry point that fills the members of a GarrolioFilterFragment.
 */
public interface FragmentInjectorB {
  void inject(GarrolioFilterFragment object);
}
