package app.pellavio.com.farmer.features.passbook.views;

/**
 * Single entry point for filling the injected fields of a PassbookTabsFragment.
 */
public interface PassbookFragmentInjector2 {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.passbook.views.PassbookTabsFragment}.
   */
  void injectFragment(PassbookTabsFragment fragment);
}
