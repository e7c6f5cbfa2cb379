/*
 * Stores the given DensityUtils in the StepsView's dimenUtils field and does nothing else.
 */
package app.pellavio.com.farmer.compound_views;

import app.pellavio.com.farmer.utilities.DensityUtils;

public final class StepsViewHelper {

  public static void setStepsConfig(StepsView stepsView, DensityUtils dimenUtils) {
    stepsView.dimenUtils = dimenUtils;
  }
}
