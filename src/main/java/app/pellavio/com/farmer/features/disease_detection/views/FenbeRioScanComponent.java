/*
 * Declares the entry point that injects a QuestionPostedCongratsFragment's dependency fields.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

public interface FenbeRioScanComponent {
  void injectScanFragment(QuestionPostedCongratsFragment questionPostedCongratsFragment);
}
