/*
 * Binds a toolbar layout whose RelativeLayout root holds an action TextView, a back ImageView and
 * a title TextView. bind checks those three ids in that order and throws NullPointerException
 * naming the first missing one; with no inflate here, callers pass a view that already exists.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.pellavio.com.farmer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView backImage;

  /**
   * The same object as the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView screenTitle;

  private ScreenToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView action,
      @NonNull ImageView backImage, @NonNull RelativeLayout container,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.action = action;
    this.backImage = backImage;
    this.container = container;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenToolbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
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

      // Taken from the root itself, so container is never the cause of a missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      return new ScreenToolbarBinding((RelativeLayout) rootView, action, backImage, container,
          screenTitle);
    }
    // Reached only through break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
