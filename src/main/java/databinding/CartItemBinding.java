/*
 * Binds typed references to the buy button, item count and total price inside an already-inflated
 * cart view. There is no inflate method, so callers must pass the view in. bind looks up the three
 * children in order and throws with the resource name of the first one that is absent.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ActionButton buyNow;

  @NonNull
  public final TextView cartItemCount;

  @NonNull
  public final TextView totalPrice;

  private CartItemBinding(@NonNull ConstraintLayout root, @NonNull ActionButton buyNow,
      @NonNull TextView cartItemCount, @NonNull TextView totalPrice) {
    this.root = root;
    this.buyNow = buyNow;
    this.cartItemCount = cartItemCount;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buyNow;
      ActionButton buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.cartItemCount;
      TextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException, because
      // the lookups above search only below the root.
      return new CartItemBinding((ConstraintLayout) rootView, buyNow, cartItemCount, totalPrice);
    }
    // id still holds the id of the first failed lookup, for example R.id.totalPrice when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
