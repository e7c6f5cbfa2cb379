package app.pellavio.com.farmer.activity;

import analytics.MixpanelUtils;

import app.navigation.DeepLinkRouter;

/**
 * Static setters through which Hilt fills the fields of {@link LinkResolveActivity}.
 */
public final class LinkResolveFieldInjector {
  /**
   * The field is named deepLinkHandler, as in MainActivity, and it is assigned without a null
   * check.
   */
  public static void injectDeepLinkHandler(LinkResolveActivity instance, DeepLinkRouter deepLinkRouter) {
    instance.deepLinkHandler = deepLinkRouter;
  }

  public static void injectMixpanelUtils(LinkResolveActivity instance, MixpanelUtils mixpanelUtils) {
    instance.mixpanelUtils = mixpanelUtils;
  }
}
