/*
 * Declares the entry point that injects a DiseaseCropFragment's dependency fields.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

public interface FenbeRioCameraComponent {
  void injectCameraFragment(DiseaseCropFragment diseaseCropFragment);
}
