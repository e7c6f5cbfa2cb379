/*
 * Declares the single call through which a LandActivity receives its injected fields.
 */
package app.pellavio.com.farmer.features.land_unit.views;

public interface LandActivityInjector {
  void inject(LandActivity activity);
}
