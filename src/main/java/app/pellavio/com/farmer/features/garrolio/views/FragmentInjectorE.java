package app.pellavio.com.farmer.features.garrolio.views;

/**
 * Injection entry point that fills the members of a GarrolioSearchFragment.
 */
public interface FragmentInjectorE {
  void inject(GarrolioSearchFragment object);
}
