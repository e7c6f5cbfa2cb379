/*
 * Static setters write each injected dependency straight into a package-visible field of a
 * KhetCropSelectionFragment, one setter per field. Each setter replaces whatever value the field
 * held before.
 */
package app.pellavio.com.farmer.features.khet.views;

import app.adapters2.ItemAdapter;

import app.eventbus.EventBus;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.SpeechInput;

import welrera.WelreRaHelper;

public final class KhetFragmentMembers {
  public static void injectEventBus(KhetCropSelectionFragment instance,
      EventBus eventBus) {
    // Nothing is checked, so a null argument is stored as it is.
    instance.eventBus = eventBus;
  }

  public static void injectDeviceUtils(KhetCropSelectionFragment instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * The setter names follow the field names, not the types. SpeechInput goes into
   * speechToTextUtils, and WelreRaHelper goes into onBoardingUtil.
   */
  public static void injectSpeechToTextUtils(KhetCropSelectionFragment instance,
      SpeechInput speechInput) {
    instance.speechToTextUtils = speechInput;
  }

  public static void injectUnselectedCropsAdapter(KhetCropSelectionFragment instance,
      ItemAdapter itemAdapter) {
    // The list adapter comes in by injection, so the fragment keeps whichever ItemAdapter instance
    // the component supplies.
    instance.unselectedCropsAdapter = itemAdapter;
  }

  public static void injectOnBoardingUtil(KhetCropSelectionFragment instance,
      WelreRaHelper welreRaHelper) {
    // This overwrites any earlier value in the field without a null check.
    instance.onBoardingUtil = welreRaHelper;
  }
}
