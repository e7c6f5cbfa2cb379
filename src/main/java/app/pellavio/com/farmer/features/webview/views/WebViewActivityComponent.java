/*
 * Declares the injection method the activity component exposes for WebViewActivity.
 */
package app.pellavio.com.farmer.features.webview.views;

public interface WebViewActivityComponent {
  void injectActivity(WebViewActivity activity);
}
