/*
 * Binds an already inflated toolbar layout whose root is a Toolbar. bind looks up an action label,
 * a back image, a title and a search icon by id in that order, then stores them in final public
 * fields. The first missing id ends binding with a NullPointerException naming it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * The root is typed as Toolbar, and getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView toolbarSearch;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView action,
      @NonNull ImageView backImage, @NonNull TextView screenTitle, @NonNull ImageView toolbarSearch) {
    this.rootView = rootView;
    this.action = action;
    this.backImage = backImage;
    this.screenTitle = screenTitle;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id naming the view that was missing.
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      ImageView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // If the root is not a Toolbar, this cast throws a ClassCastException after all four lookups
      // succeed.
      return new ToolbarBinding((Toolbar) rootView, action, backImage, screenTitle, toolbarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
