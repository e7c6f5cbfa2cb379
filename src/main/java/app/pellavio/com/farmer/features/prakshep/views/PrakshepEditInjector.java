package app.pellavio.com.farmer.features.prakshep.views;

/**
 * Single entry point for filling the injected fields of a LanviNixFeedbackFragment.
 */
public interface PrakshepEditInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.prakshep.views.LanviNixFeedbackFragment}.
   */
  void injectFragment(LanviNixFeedbackFragment fragment);
}
