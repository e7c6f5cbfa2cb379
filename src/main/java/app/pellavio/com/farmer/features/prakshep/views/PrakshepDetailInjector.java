package app.pellavio.com.farmer.features.prakshep.views;

/**
 * Single entry point for filling the injected fields of a DelayReasonFragment.
 */
public interface PrakshepDetailInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.prakshep.views.DelayReasonFragment}.
   */
  void injectFragment(DelayReasonFragment fragment);
}
