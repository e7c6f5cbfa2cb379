package app.pellavio.com.farmer.features.passbook.views;

/**
 * Single entry point for filling the injected fields of a PassbookDetailFragment.
 */
public interface PassbookFragmentInjector2 {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.passbook.views.PassbookDetailFragment}.
   */
  void injectFragment(PassbookDetailFragment fragment);
}
