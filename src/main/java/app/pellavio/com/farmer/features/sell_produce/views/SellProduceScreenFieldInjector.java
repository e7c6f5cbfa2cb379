package app.pellavio.com.farmer.features.sell_produce.views;

import app.pellavio.com.farmer.utilities.DialogManager;

/**
 * Writes the given DialogManager into the history fragment's dialogManager field, overwriting it.
 */
public final class SellProduceScreenFieldInjector {
  public static void injectSessionManager(SellProduceHistoryFragment target,
      DialogManager sessionManager) {
    target.dialogManager = sessionManager;
  }
}
