/*
 * Binds the product item template: a product image, three text fields, a price and a divider line
 * inside a ConstraintLayout root. inflate builds the layout detached and calls bind, optionally
 * adding it to the parent first. bind looks up six children by id in a fixed order, keeps them in
 * final public fields, and throws a NullPointerException naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ProductItemBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView variantName;

  @NonNull
  public final TextView variantPrice;

  @NonNull
  public final View verticalLine;

  private ProductItemBinding3(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView productImage, @NonNull TextView productName,
      @NonNull TextView quantity, @NonNull TextView variantName, @NonNull TextView variantPrice,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.quantity = quantity;
    this.variantName = variantName;
    this.variantPrice = variantPrice;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the template root. Attaching, when asked for, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.template_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.productImage;
      // The lookup is generic, so a view under this id that is not a SimpleDraweeView throws a
      // ClassCastException here.
      SimpleDraweeView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The id productNameView does not match the field productName. Likewise, the field quantity
      // uses the id qty, and error messages show the id names.
      id = R.id.productNameView;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.variantName;
      TextView variantName = ViewBindings.findChildViewById(rootView, id);
      if (variantName == null) {
        break missingId;
      }

      id = R.id.variantPrice;
      TextView variantPrice = ViewBindings.findChildViewById(rootView, id);
      if (variantPrice == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      // This is a plain View, so any view class with this id is accepted.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is found only after all six lookups
      // succeed.
      return new ProductItemBinding3((ConstraintLayout) rootView, productImage, productName,
          quantity, variantName, variantPrice, verticalLine);
    }
    // id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
