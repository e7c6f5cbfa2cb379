/*
 * Entry point that QuizFragmentBase casts its component to, typed for QuizFragment.
 */
package app.pellavio.com.farmer.features.quiz.views;

public interface QuizFragmentInjector {
  void inject(QuizFragment quizFragment);
}
