/*
 * View binding for a heading row under a ConstraintLayout root, with an arrow, heading text, image
 * and subheading. Only bind is provided, so the caller supplies an inflated view. bind looks up
 * the four children in order and throws a NullPointerException naming the first missing id;
 * otherwise the root is cast and the views are stored.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class HeadingItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrow;

  public final TextView heading;

  public final SimpleDraweeView image;

  public final TextView subHeading;

  private HeadingItemBinding(ConstraintLayout rootView, ImageView arrow,
      TextView heading, SimpleDraweeView image, TextView subHeading) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.heading = heading;
    this.image = image;
    this.subHeading = subHeading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if the layout has arrow and heading but no image, the exception names the image id
   * and subHeading is never looked up.
   */
  public static HeadingItemBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, R.id.heading);
      if (heading == null) {
        break missingId;
      }

      // Written with the full package name, but it is the same R class as the import, so it is the
      // same id.
      id = app.pellavio.com.farmer.R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, app.pellavio.com.farmer.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, R.id.subHeading);
      if (subHeading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new HeadingItemBinding((ConstraintLayout) rootView, arrow, heading, image, subHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
