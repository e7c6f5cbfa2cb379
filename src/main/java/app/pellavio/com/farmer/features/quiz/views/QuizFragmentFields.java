/*
 * Static setters that each assign one injected utility straight to a QuizFragment field, with no
 * null check; the fields must be reachable from this package.
 */
package app.pellavio.com.farmer.features.quiz.views;

import app.fresco.FrescoUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;

public final class QuizFragmentFields {
  public static void injectDeviceUtils(QuizFragment quizFragment,
      DeviceUtils deviceUtils) {
    quizFragment.deviceUtils = deviceUtils;
  }

  public static void injectFrescoUtils(QuizFragment quizFragment,
      FrescoUtils frescoUtils) {
    quizFragment.frescoUtils = frescoUtils;
  }

  /**
   * Stores a LogoutUtils in the field named loginUtils.
   */
  public static void injectLoginUtils(QuizFragment quizFragment,
      LogoutUtils loginUtils) {
    quizFragment.loginUtils = loginUtils;
  }
}
