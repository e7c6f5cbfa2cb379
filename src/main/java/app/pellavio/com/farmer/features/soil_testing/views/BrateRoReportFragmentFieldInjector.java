/*
 * Static setters that each write one dependency into a SoilTestCropSelectionFragment field: the
 * crops adapter, the device helper, the WelreRaHelper and the speech input. Each is a plain
 * assignment, so the calls are independent, can run in any order and store null as given.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

import app.adapters2.ItemAdapter;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.SpeechInput;
import welrera.WelreRaHelper;

public final class BrateRoReportFragmentFieldInjector {
  /**
   * The field written here is cropsAdapter, which takes the given ItemAdapter.
   */
  public static void injectPresenter(SoilTestCropSelectionFragment instance, ItemAdapter itemAdapter) {
    instance.cropsAdapter = itemAdapter;
  }

  public static void injectNavigator(SoilTestCropSelectionFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectRepository(SoilTestCropSelectionFragment instance,
      WelreRaHelper onBoardingUtil) {
    instance.onBoardingUtil = onBoardingUtil;
  }

  public static void injectHelper(SoilTestCropSelectionFragment instance,
      SpeechInput speechToTextUtils) {
    instance.speechToTextUtils = speechToTextUtils;
  }
}
