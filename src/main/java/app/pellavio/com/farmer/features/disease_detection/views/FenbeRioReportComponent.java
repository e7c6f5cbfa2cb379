/*
 * Declares the entry point that injects a CropCureFragment's dependency fields.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

public interface FenbeRioReportComponent {
  void injectReportFragment(CropCureFragment cropCureFragment);
}
