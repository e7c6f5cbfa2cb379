/*
 * Stores an ImageUtils in a SoilTestAdvisoryFragment's imageUtils field, overwriting it, null
 * included.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

import app.pellavio.com.farmer.utilities.ImageUtils;

public final class BrateRoListFragmentFieldInjector {
  public static void injectNavigator(SoilTestAdvisoryFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
