/*
 * Declares injectHistory, which DiseaseDetailBaseFragment.injectOnce calls on its component.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

public interface DiseaseHistoryInjector {
  void injectHistory(AskDiseaseQuestionFragment askDiseaseQuestionFragment);
}
