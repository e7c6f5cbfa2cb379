/*
 * Base type for the data binding of fragment_webview. It exposes a WebView, a ProgressBar, a
 * PermissionView and a Group. There is no bind here; inflation goes through
 * ViewDataBinding.inflateInternal. That call returns the binding that data binding creates for
 * this layout, typed as this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Group webGroup;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Stores the four views passed in by the data-binding subclass. The superclass gets the
   * component, the root and the count of observed local fields.
   */
  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group webGroup, PermissionView permissionView, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webGroup = webGroup;
    this.permissionView = permissionView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which can be null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through, so when it is true the data-binding inflater
    // attaches the view to parent itself.
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_webview, parent, attachToParent, component);
  }
}
