/*
 * Static setters for a CropHealthReportFragment: injectClient stores the TitleResolver in
 * titleUtils, injectConfig the ShareContentUtils in shareContentUtils, and injectHelper the
 * FrescoUtils in frescoUtils, with no null checks.
 */
package app.pellavio.com.farmer.features.prakshep.views;

import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.fresco.FrescoUtils;
import translation.TitleResolver;

public final class PrakshepSearchInjections {
  public static void injectClient(CropHealthReportFragment fragment, TitleResolver titleResolver) {
    fragment.titleUtils = titleResolver;
  }

  public static void injectConfig(CropHealthReportFragment fragment,
      ShareContentUtils shareContentUtils) {
    fragment.shareContentUtils = shareContentUtils;
  }

  public static void injectHelper(CropHealthReportFragment fragment, FrescoUtils frescoUtils) {
    fragment.frescoUtils = frescoUtils;
  }
}
