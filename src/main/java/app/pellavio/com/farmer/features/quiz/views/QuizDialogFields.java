/*
 * Static setter that stores a SmartlookUtils straight into a TncFragment field, with no null
 * check.
 */
package app.pellavio.com.farmer.features.quiz.views;

import app.pellavio.com.farmer.utilities.SmartlookUtils;

public final class QuizDialogFields {
  public static void injectSmartLookUtils(TncFragment tncFragment, SmartlookUtils smartLookUtils) {
    tncFragment.smartLookUtils = smartLookUtils;
  }
}
