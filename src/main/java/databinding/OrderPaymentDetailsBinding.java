/*
 * Gathers the views of the order payment summary. inflate builds template_order_payment_details
 * without attaching it, adds it to parent on request, and then calls bind, which resolves all
 * eight child views in a fixed order. The first ID that cannot be found stops the search and is
 * turned into its resource name for a NullPointerException, so a binding object exists only when
 * every child is present. The root must be a ConstraintLayout, which the final cast assumes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;

public final class OrderPaymentDetailsBinding implements ViewBinding {
  /**
   * This is the same object as the View passed to bind, narrowed to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView amountSavedText;

  public final HorizontalKeyValueView couponLayout;

  /**
   * It is looked up as a plain View, so any view type carrying the divider ID satisfies bind.
   */
  public final View divider;

  public final HorizontalKeyValueView payableLayout;

  /**
   * The constraint Group is found like any other child; setting its visibility also applies to the
   * views it references in the layout.
   */
  public final Group paymentGroup;

  public final HorizontalKeyValueView shippingLayout;

  public final HorizontalKeyValueView subTotalLayout;

  public final TextView totalAmountText;

  private OrderPaymentDetailsBinding(ConstraintLayout rootView, TextView amountSavedText,
      HorizontalKeyValueView couponLayout, View divider, HorizontalKeyValueView payableLayout,
      Group paymentGroup, HorizontalKeyValueView shippingLayout,
      HorizontalKeyValueView subTotalLayout, TextView totalAmountText) {
    this.rootView = rootView;
    this.amountSavedText = amountSavedText;
    this.couponLayout = couponLayout;
    this.divider = divider;
    this.payableLayout = payableLayout;
    this.paymentGroup = paymentGroup;
    this.shippingLayout = shippingLayout;
    this.subTotalLayout = subTotalLayout;
    this.totalAmountText = totalAmountText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderPaymentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true. When that flag is false, parent may be
    // null and only affects the layout params.
    View root = inflater.inflate(R.layout.template_order_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderPaymentDetailsBinding bind(View rootView) {
    int id;
    // The checks run in this order: amountSavedText, couponLayout, divider, payableLayout,
    // paymentGroup, shippingLayout, subTotalLayout, totalAmountText. For example, if both
    // couponLayout and shippingLayout are absent, only couponLayout is reported.
    missingId: {
      id = R.id.amountSavedText;
      TextView amountSavedText = ViewBindings.findChildViewById(rootView, id);
      if (amountSavedText == null) {
        break missingId;
      }
      id = R.id.couponLayout;
      HorizontalKeyValueView couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.payableLayout;
      HorizontalKeyValueView payableLayout = ViewBindings.findChildViewById(rootView, id);
      if (payableLayout == null) {
        break missingId;
      }
      id = R.id.paymentGroup;
      Group paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }
      id = R.id.shippingLayout;
      HorizontalKeyValueView shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }
      id = R.id.subTotalLayout;
      HorizontalKeyValueView subTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLayout == null) {
        break missingId;
      }
      id = R.id.totalAmountText;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }
      return new OrderPaymentDetailsBinding((ConstraintLayout) rootView, amountSavedText,
          couponLayout, divider, payableLayout, paymentGroup, shippingLayout, subTotalLayout,
          totalAmountText);
    }
    // Reached only via break, while id still holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
