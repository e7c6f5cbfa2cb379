/*
 * Static setters that write FrescoUtils, ImageUtils and TitleResolver into a
 * SoilTestReportFragment's fields. Each is a single assignment, so the calls can come in any order
 * and null is stored as given.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

import app.pellavio.com.farmer.utilities.ImageUtils;
import app.fresco.FrescoUtils;
import translation.TitleResolver;

public final class SoilResultFragmentFieldInjector {
  public static void injectPresenter(SoilTestReportFragment instance, FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }

  public static void injectNavigator(SoilTestReportFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectRepository(SoilTestReportFragment instance, TitleResolver titleUtils) {
    instance.titleUtils = titleUtils;
  }
}
