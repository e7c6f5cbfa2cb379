package app.pellavio.com.farmer.activity;

/**
 * Implemented by the Hilt component to inject the fields of {@link CameraPixActivity}.
 */
public interface CameraPixInjector {
  /**
   * Called by the Hilt base once the activity's context is available.
   */
  void injectCameraPixActivity(CameraPixActivity cameraPixActivity);
}
