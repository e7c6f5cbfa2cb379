package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.utilities.CameraLauncher;

// Field setter used by the generated component to inject dependencies.
public final class FenbeRioListFieldInjector {
  /**
   * Stores the CameraLauncher in cameraLauncher. A later call overwrites it.
   */
  public static void injectAnalyticsTracker(SecondDiseasePhotoFragment instance,
      CameraLauncher analyticsTracker) {
    instance.pixUtils = analyticsTracker;
  }
}
