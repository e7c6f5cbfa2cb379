/*
 * Gives typed access to a feed card: an inner container, an image, a name text, and the CardView
 * root, which is also exposed as itemLayout. inflate builds template_custom_feed detached,
 * attaches it if asked, and calls bind. bind stops at the first missing child and reports it by
 * resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class CustomFeedBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout subContainer;

  @NonNull
  public final SimpleDraweeView itemImage;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final TextView itemName;

  private CustomFeedBinding(@NonNull CardView rootView, @NonNull ConstraintLayout subContainer,
      @NonNull SimpleDraweeView itemImage, @NonNull CardView itemLayout,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.subContainer = subContainer;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attachment is done by hand, so the return value
    // wraps the card rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.template_custom_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named subContainer, but its resource ID is cropRelatedProductSubContainer. A
      // missing view is reported under the resource name, not under the field name.
      id = R.id.cropRelatedProductSubContainer;
      ConstraintLayout subContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.itemImage;
      SimpleDraweeView itemImage = (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The card root doubles as itemLayout, so it needs no lookup and cannot fail.
      CardView itemLayout = (CardView) rootView;

      id = R.id.itemName;
      TextView itemName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The card root fills two fields, the private root behind getRoot and the public itemLayout,
      // so both refer to one object.
      return new CustomFeedBinding((CardView) rootView, subContainer, itemImage, itemLayout, itemName);
    }
    // Runs only after a break. id then holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
