package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.utilities.CameraLauncher;

// Field setter used by the generated component to inject dependencies.
public final class FenbeRioListFieldInjector {
  /**
   * Stores the CameraLauncher in pixUtils. A later call overwrites it.
   */
  public static void injectPixUtils(SecondDiseasePhotoFragment instance,
      CameraLauncher pixUtils) {
    instance.pixUtils = pixUtils;
  }
}
