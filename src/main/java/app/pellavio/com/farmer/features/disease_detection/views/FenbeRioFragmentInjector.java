package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.SpeechInput;
import app.fresco.FrescoUtils;

// Field setters used by the generated component to inject dependencies.
public final class FenbeRioFragmentInjector {
  /**
   * Plain field assignment with no null check. A second call overwrites the first.
   */
  public static void injectDependency(AskDiseaseQuestionFragment instance,
      FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }

  /**
   * Sets imageUtils. It runs independently of the other setters here.
   */
  public static void injectSessionManager(AskDiseaseQuestionFragment instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Sets speechInput. The call order among these setters does not matter.
   */
  public static void injectNetworkMonitor(AskDiseaseQuestionFragment instance,
      SpeechInput speechInput) {
    instance.speechToTextUtils = speechInput;
  }
}
