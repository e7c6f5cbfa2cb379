/*
 * Entry point that QuizScreenFragmentBase casts its component to, typed for QuizWinnerFragment.
 */
package app.pellavio.com.farmer.features.quiz.views;

public interface QuizScreenInjector {
  void inject(QuizWinnerFragment quizWinnerFragment);
}
