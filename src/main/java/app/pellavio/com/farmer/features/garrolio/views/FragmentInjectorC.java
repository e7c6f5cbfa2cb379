package app.pellavio.com.farmer.features.garrolio.views;

/**
 * GarrolioFragmentBaseA casts c() to this type to inject LogoutUtils.
 */
public interface FragmentInjectorC {
  void inject(LogoutUtils object);
}
