package app.pellavio.com.farmer.features.garrolio.views;

/**
 * GarrolioFragmentBaseL casts its component to this type to inject a GarrolioHomeFragment.
 */
public abstract interface GarrolioFragmentInjectorJ {
  public abstract void injectFragmentJ(GarrolioHomeFragment garrolioHomeFragment);
}
