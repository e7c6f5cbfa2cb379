/*
 * Provides typed references to the views of a row whose root is a RelativeLayout: seven TextViews,
 * a SimpleDraweeView, a plain divider View and a Quantity compound view. inflate creates the row
 * from template_garrolio_cart_product, adds it to a parent if asked, and hands the root to bind.
 * bind resolves each view by id in declaration order before building the binding, whose view
 * fields are final.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.garrolio.compoundviews.Quantity;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for template_garrolio_cart_product. All ten views are required, and bind() throws
 * on the first one it cannot find.
 */
public final class TemplateGarrolioCartProductBinding implements androidx.viewbinding.ViewBinding {
  private final RelativeLayout rootView;

  public final TextView brandName;

  /**
   * This binding sets no listeners; deleteVariant is only exposed, so any click handling is
   * attached by whoever holds the binding.
   */
  public final TextView deleteVariant;

  public final TextView discount;

  public final TextView discountPrice;

  /**
   * divider is taken as a plain View with no cast, so a view of any type carrying the divider id
   * satisfies bind.
   */
  public final View divider;

  public final SimpleDraweeView productImage;

  public final TextView productName;

  /**
   * quantityLayout is cast to the Quantity compound view, so a view of another class under this id
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  public final Quantity quantityLayout;

  public final TextView variantName;

  public final TextView variantPrice;

  private TemplateGarrolioCartProductBinding(RelativeLayout rootView,
      TextView brandName, TextView deleteVariant, TextView discount,
      TextView discountPrice, View divider,
      SimpleDraweeView productImage, TextView productName,
      Quantity quantityLayout, TextView variantName,
      TextView variantPrice) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.deleteVariant = deleteVariant;
    this.discount = discount;
    this.discountPrice = discountPrice;
    this.divider = divider;
    this.productImage = productImage;
    this.productName = productName;
    this.quantityLayout = quantityLayout;
    this.variantName = variantName;
    this.variantPrice = variantPrice;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TemplateGarrolioCartProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself instead of parent, so bind
    // searches the row. Parent still provides layout params and must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.template_garrolio_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemplateGarrolioCartProductBinding bind(View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before searching, so whichever step breaks out leaves id naming exactly
      // the view that was not found; with brandName present but discount missing, the error names
      // discount.
      id = R.id.brandName;
      TextView brandName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.deleteVariant;
      TextView deleteVariant = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deleteVariant == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.productImage;
      SimpleDraweeView productImage = (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      Quantity quantityLayout = (Quantity) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.variantName;
      TextView variantName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (variantName == null) {
        break missingId;
      }

      id = R.id.variantPrice;
      TextView variantPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (variantPrice == null) {
        break missingId;
      }

      // The ten references reach the constructor only after every lookup passed, so a binding
      // never holds a null view.
      return new TemplateGarrolioCartProductBinding((RelativeLayout) rootView, brandName,
          deleteVariant, discount, discountPrice, divider, productImage, productName,
          quantityLayout, variantName, variantPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
