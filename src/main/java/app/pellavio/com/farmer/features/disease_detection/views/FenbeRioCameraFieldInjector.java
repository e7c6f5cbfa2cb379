/*
 * Static setters that each write one dependency into a DiseaseCropFragment field; the injecting
 * component may call them in any order once the fragment exists.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.SpeechInput;
import app.adapters2.ItemAdapter;
import welrera.WelreRaHelper;

// Field setters used by the generated component to inject dependencies.
public final class FenbeRioCameraFieldInjector {
  /**
   * Writes the adapter straight into the field with no null check, so a repeat call simply
   * replaces the earlier value.
   */
  public static void injectCropsAdapter(DiseaseCropFragment instance,
      ItemAdapter cropsAdapter) {
    instance.cropsAdapter = cropsAdapter;
  }

  public static void injectDeviceUtils(DiseaseCropFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * Stores the WelreRaHelper in onBoardingUtil.
   */
  public static void injectOnBoardingUtil(DiseaseCropFragment instance, WelreRaHelper onBoardingUtil) {
    instance.onBoardingUtil = onBoardingUtil;
  }

  public static void injectSpeechToTextUtils(DiseaseCropFragment instance,
      SpeechInput speechToTextUtils) {
    // Direct field assignment needs the field to stay visible to this package, so it cannot be
    // made private.
    instance.speechToTextUtils = speechToTextUtils;
  }
}
