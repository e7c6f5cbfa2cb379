/*
 * Binds template_garrolio_order, whose root is a CardView, to a holder of typed child references.
 * inflate builds the tree detached, attaches it to parent only when asked, and always ends in
 * bind. bind checks six children in a fixed order. At the first absent one it throws a
 * NullPointerException built from that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * Holds the CardView root and six child views of template_garrolio_order; every field is
 * non-null once bind returns.
 */
public final class OrderCardBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView dottedLine;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView productsInfo;

  private OrderCardBinding(@NonNull CardView root, @NonNull ImageView dottedLine,
      @NonNull TextView orderDate, @NonNull ConstraintLayout orderLayout,
      @NonNull TextView orderStatus, @NonNull TextView orderTotal,
      @NonNull TextView productsInfo) {
    this.root = root;
    this.dottedLine = dottedLine;
    this.orderDate = orderDate;
    this.orderLayout = orderLayout;
    this.orderStatus = orderStatus;
    this.orderTotal = orderTotal;
    this.productsInfo = productsInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static OrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from parent without
    // adding it; the add happens by hand below.
    View root = inflater.inflate(R.layout.template_garrolio_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dottedLine;
      ImageView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      // The field name differs from the id name here and for tv_products_info below, so renaming
      // either id in the layout means editing these lookups.
      id = R.id.order_layout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTotal;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.tv_products_info;
      TextView productsInfo = ViewBindings.findChildViewById(rootView, id);
      if (productsInfo == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout root is another view type; that
      // check runs only after all six lookups pass.
      return new OrderCardBinding((CardView) rootView, dottedLine, orderDate, orderLayout,
          orderStatus, orderTotal, productsInfo);
    }
    // id holds the last id tried, which is the missing one; e.g. a layout lacking orderStatus
    // gives a message naming orderStatus, since the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
