/*
 * Declares the single call through which a LandInfoFragment receives its injected fields.
 */
package app.pellavio.com.farmer.features.land_unit.views;

public interface LandFragmentInjector {
  void inject(LandInfoFragment fragment);
}
