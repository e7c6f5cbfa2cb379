/*
 * Holds the views of the template_see_more layout: an image, a text and the root ConstraintLayout.
 * inflate creates the layout and passes it to bind. bind finds itemImage and seeMoreText by id and
 * either builds the binding or throws a NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final ConstraintLayout seeMoreLayout;

  @NonNull
  public final TextView seeMoreText;

  private SeeMoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView itemImage,
      @NonNull ConstraintLayout seeMoreLayout, @NonNull TextView seeMoreText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.seeMoreLayout = seeMoreLayout;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; the later
    // addView attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.template_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemImage;
      AppCompatImageView itemImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // seeMoreLayout is the root itself, so it and getRoot return the same view; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout seeMoreLayout = (ConstraintLayout) rootView;

      id = R.id.seeMoreText;
      TextView seeMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      return new SeeMoreBinding((ConstraintLayout) rootView, itemImage, seeMoreLayout, seeMoreText);
    }
    // id holds the lookup that broke out, e.g. R.id.seeMoreText when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
