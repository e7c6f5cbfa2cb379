/*
 * Declares injectTorvoLinSheet, the single injection entry for KhataKhasraFormFragment.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface TorvoLinSheetInjector2 {
  void injectTorvoLinSheet(KhataKhasraFormFragment khataKhasraFormFragment);
}
