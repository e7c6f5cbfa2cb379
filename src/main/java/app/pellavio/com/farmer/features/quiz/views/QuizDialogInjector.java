/*
 * Entry point that QuizDialogBase casts its component to, typed for TncFragment.
 */
package app.pellavio.com.farmer.features.quiz.views;

public interface QuizDialogInjector {
  void inject(TncFragment tncFragment);
}
