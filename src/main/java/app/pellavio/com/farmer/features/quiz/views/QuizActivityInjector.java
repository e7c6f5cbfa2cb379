/*
 * Declares the one inject entry point that QuizActivityBase casts its component to.
 */
package app.pellavio.com.farmer.features.quiz.views;

public interface QuizActivityInjector {
  void inject(QuizActivity quizActivity);
}
