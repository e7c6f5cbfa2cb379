/*
 * Wraps a ConstraintLayout root and its claimText, image and placeholderView children, and is
 * built only through bind. bind looks each child up by id in a fixed order. It either returns a
 * binding holding all four views or throws a NullPointerException naming the first id it could not
 * find.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClaimViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ClaimViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView claimText,
      @NonNull ImageView image, @NonNull View placeholderView) {
    this.rootView = rootView;
    this.claimText = claimText;
    this.image = image;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView claimText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View placeholderView;

  @NonNull
  public static ClaimViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.claimText;
      TextView claimText = ViewBindings.findChildViewById(rootView, id);
      if (claimText == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a view whose root is a ConstraintLayout;
      // any other root type throws ClassCastException.
      return new ClaimViewBinding((ConstraintLayout) rootView, claimText, image, placeholderView);
    }
    // id still holds the lookup that failed, e.g. R.id.image when claimText was found but image
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
