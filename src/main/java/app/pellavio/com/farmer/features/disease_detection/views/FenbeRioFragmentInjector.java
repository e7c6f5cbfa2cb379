package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.SpeechInput;
import app.fresco.FrescoUtils;

// Field setters used by the generated component to inject dependencies.
public final class FenbeRioFragmentInjector {
  /**
   * Plain field assignment with no null check. A second call overwrites the first.
   */
  public static void injectFrescoUtils(AskDiseaseQuestionFragment instance,
      FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }

  /**
   * Sets imageUtils. It runs independently of the other setters here.
   */
  public static void injectImageUtils(AskDiseaseQuestionFragment instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Sets speechToTextUtils. The call order among these setters does not matter.
   */
  public static void injectSpeechToTextUtils(AskDiseaseQuestionFragment instance,
      SpeechInput speechToTextUtils) {
    instance.speechToTextUtils = speechToTextUtils;
  }
}
