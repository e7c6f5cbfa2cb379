package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.SpeechInput;
import app.adapters2.ItemAdapter;
import welrera.WelreRaHelper;

// Field setters used by the generated component to inject dependencies.
public final class FenbeRioCameraFieldInjector {
  /**
   * Each setter fills one field. Calls are independent of order.
   */
  public static void injectResourceProvider(DiseaseCropFragment instance,
      ItemAdapter resourceProvider) {
    instance.cropsAdapter = resourceProvider;
  }

  /**
   * Stores the DeviceUtils in deviceUtils with no null check.
   */
  public static void injectUserPreferences(DiseaseCropFragment instance, DeviceUtils userPreferences) {
    instance.deviceUtils = userPreferences;
  }

  /**
   * Stores the WelreRaHelper in onBoardingUtil.
   */
  public static void injectErrorReporter(DiseaseCropFragment instance, WelreRaHelper errorReporter) {
    instance.onBoardingUtil = errorReporter;
  }

  /**
   * Stores the SpeechInput in speechToTextUtils.
   */
  public static void injectNetworkMonitor(DiseaseCropFragment instance,
      SpeechInput speechInputHelper) {
    instance.speechToTextUtils = speechInputHelper;
  }
}
