/*
 * Gives typed access to the three image views of the popup_story_at_home layout, whose root is a
 * CardView. inflate builds the tree and passes it to bind, which finds each child by id, throws
 * naming the first absent one, and otherwise builds an immutable binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class PopupStoryAtHomeBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView closeImage;

  public final ImageView image;

  public final ImageView moveIcon;

  private PopupStoryAtHomeBinding(CardView rootView, ImageView closeImage, ImageView image,
      ImageView moveIcon) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.image = image;
    this.moveIcon = moveIcon;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static PopupStoryAtHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_story_at_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Convenience form for an unattached popup: with a null parent and attachToParent false, addView
   * is never reached, so it cannot fail there.
   */
  public static PopupStoryAtHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupStoryAtHomeBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Fields closeImage, image and moveIcon are found under ivClose, ivImg and ivMoveIcon; match
      // them by these lines, not by spelling.
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivMoveIcon;
      ImageView moveIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveIcon == null) {
        break missingId;
      }

      // The cast runs only after all three children were found; a root that is not a CardView
      // throws ClassCastException here.
      return new PopupStoryAtHomeBinding((CardView) rootView, closeImage, image, moveIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
