/*
 * Static setters, one per dependency, each write the given object straight into the matching
 * non-private field of FertilizerCalculatorFragment with no check, so a null argument is stored as
 * null.
 */
package app.pellavio.com.farmer.features.fertilizer_calculator.views;

import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

/**
 * Sets the injected dependencies of {@link FertilizerCalculatorFragment}.
 */
public final class FertilizerCalculatorFragmentFields {
  public static void setDialogUtils(FertilizerCalculatorFragment instance,
      DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  public static void setShareContentUtils(FertilizerCalculatorFragment instance,
      ShareContentUtils shareContentUtils) {
    instance.shareContentUtils = shareContentUtils;
  }
}
