package app.pellavio.com.farmer.activity;

/**
 * Implemented by the Hilt component to inject the fields of {@link MainActivity}.
 */
public interface MainInjector {
  /**
   * Called from injectOnce, guarded so one activity is injected once.
   */
  void injectMainActivity(MainActivity mainActivity);
}
