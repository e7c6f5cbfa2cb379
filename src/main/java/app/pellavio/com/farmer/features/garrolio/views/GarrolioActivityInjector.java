package app.pellavio.com.farmer.features.garrolio.views;

/**
 * Injection entry point that fills the members of a GarrolioActivity.
 */
public interface GarrolioActivityInjector {
  void inject(GarrolioActivity object);
}
