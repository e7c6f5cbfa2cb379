package app.pellavio.com.farmer.features.garrolio.views;

/**
 * GarrolioFragmentBaseG casts its component to this type to inject a GarrolioListFragment.
 */
public abstract interface GarrolioFragmentInjectorE {
  public abstract void injectFragmentE(GarrolioListFragment garrolioListFragment);
}
