/*
 * Injection entry point for ScannedProductsFragment; HiltFragmentFour casts its component to this.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

public interface FragmentInjectorEight {
  void inject(ScannedProductsFragment fragment);
}
