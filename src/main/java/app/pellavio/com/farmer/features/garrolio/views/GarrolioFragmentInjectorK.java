/*
 * Declares the single method through which a component injects a ProductDetailFragment.
 */
package app.pellavio.com.farmer.features.garrolio.views;

public abstract interface GarrolioFragmentInjectorK {
  public abstract void injectFragmentK(ProductDetailFragment productDetailFragment);
}
