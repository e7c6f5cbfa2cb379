package app.pellavio.com.farmer.features.garrolio.views;

/**
 * GarrolioFragmentBaseA casts c() to this type to inject LoginUtils.
 */
public interface FragmentInjectorC {
  void inject(LoginUtils object);
}
