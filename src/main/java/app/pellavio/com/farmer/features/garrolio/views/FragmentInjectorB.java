package app.pellavio.com.farmer.features.garrolio.views;

/**
 * Injection entry point that fills the members of a GarrolioFragmentFilter.
 */
public interface FragmentInjectorB {
  void inject(GarrolioFragmentFilter object);
}
