/*
 * Assigns a ShareContentUtils to a BrateRoActivity's field; each call overwrites the earlier
 * value, null included.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class BrateRoActivityFieldInjector {
  public static void injectPresenter(BrateRoActivity instance,
      ShareContentUtils shareContentUtils) {
    instance.shareContentUtils = shareContentUtils;
  }
}
