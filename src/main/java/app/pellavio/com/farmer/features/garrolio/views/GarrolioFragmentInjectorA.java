package app.pellavio.com.farmer.features.garrolio.views;

/**
 * Single injection entry point, taking a GarrolioOrderListFragment.
 */
public abstract interface GarrolioFragmentInjectorA {
  public abstract void injectFragmentA(GarrolioOrderListFragment garrolioOrderListFragment);
}
