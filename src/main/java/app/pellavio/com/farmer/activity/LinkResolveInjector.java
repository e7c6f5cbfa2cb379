package app.pellavio.com.farmer.activity;

/**
 * Implemented by the Hilt component to inject the fields of {@link LinkResolveActivity}.
 */
public interface LinkResolveInjector {
  /**
   * Called once per activity, from injectOnce in LinkResolveActivityHiltBase.
   */
  void injectLinkResolveActivity(LinkResolveActivity linkResolveActivity);
}
