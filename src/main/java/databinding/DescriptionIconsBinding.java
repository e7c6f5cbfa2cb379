/*
 * Wraps an already inflated RelativeLayout whose children description, leafImage and tikImage must
 * all be present; bind only attaches to an existing view and does no inflation.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class DescriptionIconsBinding implements ViewBinding {
  private final RelativeLayout root;

  public final TextView description;

  public final ImageView leafImage;

  public final ImageView tikImage;

  private DescriptionIconsBinding(RelativeLayout root, TextView description,
      ImageView leafImage, ImageView tikImage) {
    this.root = root;
    this.description = description;
    this.leafImage = leafImage;
    this.tikImage = tikImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static DescriptionIconsBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, and a null result breaks out of the labelled block, so the
    // code after it reports the first missing view. For example, a tree lacking only leafImage
    // yields a message naming the leafImage id.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leafImage;
      ImageView leafImage = ViewBindings.findChildViewById(rootView, id);
      if (leafImage == null) {
        break missingId;
      }

      id = R.id.tikImage;
      ImageView tikImage = ViewBindings.findChildViewById(rootView, id);
      if (tikImage == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException even after all children are found.
      return new DescriptionIconsBinding((RelativeLayout) rootView, description, leafImage,
          tikImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
