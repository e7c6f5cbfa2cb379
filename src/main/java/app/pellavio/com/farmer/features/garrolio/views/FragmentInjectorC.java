package app.pellavio.com.farmer.features.garrolio.views;

/**
 * GarrolioFragmentBaseA casts its component to this type to inject NoServiceFragment.
 */
public interface FragmentInjectorC {
  void inject(NoServiceFragment object);
}
