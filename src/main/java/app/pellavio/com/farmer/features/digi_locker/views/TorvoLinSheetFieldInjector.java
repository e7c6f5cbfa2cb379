/*
 * Static setter that writes a FrescoUtils instance straight into SampleBottomSheetFragment's
 * frescoUtils field.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import app.fresco.FrescoUtils;

public final class TorvoLinSheetFieldInjector {
  public static void injectFrescoUtils(SampleBottomSheetFragment instance, FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }
}
