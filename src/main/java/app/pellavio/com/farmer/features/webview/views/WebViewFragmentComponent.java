/*
 * Declares the injection method the fragment component exposes for WebViewFragment.
 */
package app.pellavio.com.farmer.features.webview.views;

public interface WebViewFragmentComponent {
  void injectFragment(WebViewFragment fragment);
}
