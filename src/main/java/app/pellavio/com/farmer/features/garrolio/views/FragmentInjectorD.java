package app.pellavio.com.farmer.features.garrolio.views;

/**
 * GarrolioFragmentBaseE casts c() to this type to inject ProductDetailTabsFragment.
 */
public interface FragmentInjectorD {
  void inject(ProductDetailTabsFragment object);
}
