/*
 * Binds the views of the cart toolbar. It has no inflate method, so it is only applied to a view
 * tree that already exists. Three children are looked up by id; the first one missing stops the
 * search and is reported by its resource name in a NullPointerException. The root itself is the
 * fourth exposed view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class CartToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backIcon;

  public final TextView cartItemCount;

  public final TextView myCartLabel;

  /**
   * This is the same object as rootView, taken without a lookup, so it cannot be the cause of the
   * missing-view error.
   */
  public final ConstraintLayout toolbarLayout;

  private CartToolbarBinding(ConstraintLayout rootView, ImageView backIcon,
      TextView cartItemCount, TextView myCartLabel, ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cartItemCount = cartItemCount;
    this.myCartLabel = myCartLabel;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CartToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cartItemCount;
      TextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      id = R.id.myCartLabel;
      TextView myCartLabel = ViewBindings.findChildViewById(rootView, id);
      if (myCartLabel == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field.
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      // The root is cast twice to the same object; a root that is not a ConstraintLayout throws
      // ClassCastException before the constructor runs.
      return new CartToolbarBinding((ConstraintLayout) rootView, backIcon, cartItemCount,
          myCartLabel, toolbarLayout);
    }
    // Reached only through a break, with id naming the first absent child; for example, a missing
    // cartItemCount gives a message ending in ":id/cartItemCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
