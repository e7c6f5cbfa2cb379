/*
 * Holds the three text views of a product row whose root is a RelativeLayout, found by ID in bind.
 * There is no inflate method, so callers inflate the layout themselves and pass its root. A
 * missing ID stops bind with a NullPointerException that names it, and the root also serves as
 * contentLayout.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ProductItemBinding implements ViewBinding {
  /**
   * Same object as contentLayout. Both come from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView productAmount;

  @NonNull
  public final TextView productName;

  private ProductItemBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView companyName,
      @NonNull RelativeLayout contentLayout, @NonNull TextView productAmount,
      @NonNull TextView productName) {
    this.rootLayout = rootLayout;
    this.companyName = companyName;
    this.contentLayout = contentLayout;
    this.productAmount = productAmount;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is companyName but the layout ID is compnayName, so both must be changed
      // together.
      id = R.id.compnayName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // Not looked up: the root is cast, and a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.productAmt;
      TextView productAmount = ViewBindings.findChildViewById(rootView, id);
      if (productAmount == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new ProductItemBinding((RelativeLayout) rootView, companyName, contentLayout,
          productAmount, productName);
    }
    // Reached only by a break, with id still set to the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
