/*
 * Declares injectTab, the single injection entry for a KhataKhasraListFragment.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface TorvoLinTabInjector {
  void injectTab(KhataKhasraListFragment khataKhasraListFragment);
}
