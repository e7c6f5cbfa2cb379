package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.utilities.CameraLauncher;

// Field setter used by the generated component to inject dependencies.
public final class FenbeRioDetailFieldInjector {
  public static void injectAnalyticsTracker(TakeDiseasePhotoFragment instance,
      CameraLauncher analyticsTracker) {
    // Stores the CameraLauncher in cameraLauncher. A later call overwrites it.
    instance.pixUtils = analyticsTracker;
  }
}
