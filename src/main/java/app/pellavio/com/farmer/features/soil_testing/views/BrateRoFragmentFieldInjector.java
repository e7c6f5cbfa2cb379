/*
 * Static setters that store a FrescoUtils or an ImageUtils in a SoilTestAddFarmAreaFragment's
 * fields; each call overwrites its field, null included.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

import app.pellavio.com.farmer.utilities.ImageUtils;
import app.fresco.FrescoUtils;

public final class BrateRoFragmentFieldInjector {
  public static void injectPresenter(SoilTestAddFarmAreaFragment instance, FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }

  public static void injectNavigator(SoilTestAddFarmAreaFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
