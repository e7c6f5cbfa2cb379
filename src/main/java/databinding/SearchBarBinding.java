/*
 * Holds the back icon, search view and speech icon of a search bar whose ConstraintLayout root is
 * also exposed as contentLayout. bind is the only entry point, so callers inflate the layout
 * themselves. A missing child ends bind with a NullPointerException naming its ID.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is androidx.appcompat's SearchView, so a layout holding a view of another class under
   * this ID makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView speechIcon;

  private SearchBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull SearchView searchView,
      @NonNull ImageView speechIcon) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.searchView = searchView;
    this.speechIcon = speechIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the break path can report the ID that was not found.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The root is reused as contentLayout without a lookup. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.speechIcon;
      ImageView speechIcon = ViewBindings.findChildViewById(rootView, id);
      if (speechIcon == null) {
        break missingId;
      }

      return new SearchBarBinding((ConstraintLayout) rootView, backIcon, contentLayout, searchView,
          speechIcon);
    }
    // Reached only through a break. getResourceName turns id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
