package app.pellavio.com.farmer.features.sell_produce.views;

import app.pellavio.com.farmer.utilities.DialogUtils;

/**
 * Writes the given DialogUtils into the history fragment's dialogUtils field, overwriting it.
 */
public final class SellProduceScreenFieldInjector {
  public static void injectDialogUtils(SellProduceHistoryFragment target,
      DialogUtils dialogUtils) {
    target.dialogUtils = dialogUtils;
  }
}
