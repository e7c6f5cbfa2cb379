package app.pellavio.com.farmer.features.quiz.views;

import app.fresco.FrescoUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;

/**
 * Each static setter writes its argument into one QuizFragment field as given, with no null check.
 */
public final class QuizFragmentFields {
  public static void assignPrimaryDependency(QuizFragment quizFragment,
      DeviceUtils deviceUtils) {
    quizFragment.deviceUtils = deviceUtils;
  }

  public static void assignSecondaryDependency(QuizFragment quizFragment,
      FrescoUtils frescoUtils) {
    quizFragment.frescoUtils = frescoUtils;
  }

  public static void assignTertiaryDependency(QuizFragment quizFragment,
      LogoutUtils logoutUtils) {
    quizFragment.loginUtils = logoutUtils;
  }
}
