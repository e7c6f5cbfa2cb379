package app.pellavio.com.farmer.features.garrolio.views;

/**
 * Single injection entry point, taking a GarrolioProductListFragment.
 */
public abstract interface GarrolioFragmentInjectorB {
  public abstract void injectFragmentB(GarrolioProductListFragment garrolioProductListFragment);
}
