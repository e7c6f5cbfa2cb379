/*
 * Gives typed access to the three views of a screen built around a WebView with a button and a
 * progress view. inflate builds fragment_prakshep_home and calls bind, which looks up each child
 * by id. bind throws on the first one missing, so every field is non-null once an instance exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class PrakshepHomeBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton addFarmButton;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final WebView webView;

  private PrakshepHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton addFarmButton, @NonNull ProgressView progressBarView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.addFarmButton = addFarmButton;
    this.progressBarView = progressBarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrakshepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null whenever attachToParent is true, because the view is added to it
    // by hand.
    View root = inflater.inflate(R.layout.fragment_prakshep_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrakshepHomeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    // The lookups run in field order; a break leaves id holding the one that failed.
    missingId: {
      id = R.id.addFarmButton;
      ActionButton addFarmButton = ViewBindings.findChildViewById(rootView, id);
      if (addFarmButton == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only when the button, the progress view and the WebView were all found.
      return new PrakshepHomeBinding((ConstraintLayout) rootView, addFarmButton, progressBarView,
          webView);
    }
    // The message names the first view that was missing, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
