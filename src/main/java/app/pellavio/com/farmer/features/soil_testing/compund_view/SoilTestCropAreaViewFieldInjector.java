/*
 * Static setter that writes the given FrescoUtils into a SoilTestCropAreaView's frescoUtils field.
 */
package app.pellavio.com.farmer.features.soil_testing.compund_view;

import app.fresco.FrescoUtils;

public final class SoilTestCropAreaViewFieldInjector {
  public static void injectCropAreaDataSource(SoilTestCropAreaView target, FrescoUtils dataSource) {
    target.frescoUtils = dataSource;
  }
}
