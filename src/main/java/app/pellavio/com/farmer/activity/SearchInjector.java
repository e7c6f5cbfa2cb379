package app.pellavio.com.farmer.activity;

/**
 * Implemented by the Hilt component to inject the fields of {@link SearchActivity}.
 */
public interface SearchInjector {
  /**
   * Called from injectOnce in SearchActivityHiltBase, guarded by its injected flag.
   */
  void injectSearchActivity(SearchActivity searchActivity);
}
