package app.pellavio.com.farmer.features.soil_testing.views;

/**
 * HiltBrateRoActivity casts its component to this type to inject itself.
 */
public interface BrateRoActivityInjector {
  void injectBrateRoActivity(BrateRoActivity activity);
}
