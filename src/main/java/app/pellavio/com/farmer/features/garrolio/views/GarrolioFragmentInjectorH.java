package app.pellavio.com.farmer.features.garrolio.views;

/**
 * GarrolioFragmentBaseH casts its component to this type to inject a GarroLioCartFragment.
 */
public abstract interface GarrolioFragmentInjectorH {
  public abstract void injectFragmentH(GarroLioCartFragment garroLioCartFragment);
}
