/*
 * Declares injectDiseaseDetail, which DiseaseBaseFragment.injectOnce calls on its component.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

public interface DiseaseDetailInjector {
  void injectDiseaseDetail(AddDiseaseSowingDateFragment addDiseaseSowingDateFragment);
}
