package app.pellavio.com.farmer.features.webview.views;

import app.pellavio.com.farmer.utilities.SmartlookUtils;

public final class WebViewFragmentMembersInjector {
  /**
   * Stores smartLookUtils on the fragment; a null argument is stored as is.
   */
  public static void injectSmartLookUtils(WebViewFragment instance, SmartlookUtils smartlookUtils) {
    instance.smartLookUtils = smartlookUtils;
  }
}
