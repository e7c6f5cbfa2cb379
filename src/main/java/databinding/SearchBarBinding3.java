/*
 * Wraps an already inflated search bar, so callers get its text view and speech icon without id
 * lookups. bind casts the root and then requires both children, throwing with the resource name of
 * the first missing id. searchLayout and getRoot refer to the same root object.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class SearchBarBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final AppCompatImageView speechIcon;

  private SearchBarBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView searchView,
      @NonNull AppCompatImageView speechIcon) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.speechIcon = speechIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding3 bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException even if both
    // children exist.
    ConstraintLayout searchLayout = (ConstraintLayout) rootView;

    int id;
    // A missing child breaks to the throw, with id holding the one that was not found.
    missingId: {
      id = R.id.searchView;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.speechIcon;
      AppCompatImageView speechIcon = ViewBindings.findChildViewById(rootView, id);
      if (speechIcon == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as the public searchLayout.
      return new SearchBarBinding3((ConstraintLayout) rootView, searchLayout, searchView,
          speechIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
