/*
 * Binds template_order_repayment_item, a ConstraintLayout root with eight required children, to a
 * holder with public final fields. inflate creates the tree unattached, adds it to parent only on
 * request and always delegates to bind. bind fetches the children in alphabetical field order,
 * from amount to viewDetails. On the first absent one it throws a NullPointerException whose
 * message carries that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class OrderRepaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView amount;

  /**
   * Typed as plain View, so any widget carrying the horizontalLine id satisfies bind.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView orderPlace;

  @NonNull
  public final TextView orderRepaymentDate;

  @NonNull
  public final ImageView orderRepaymentIcon;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView viewDetails;

  private OrderRepaymentItemBinding(@NonNull ConstraintLayout root, @NonNull TextView amount,
      @NonNull View horizontalLine, @NonNull TextView month, @NonNull TextView orderPlace,
      @NonNull TextView orderRepaymentDate, @NonNull ImageView orderRepaymentIcon,
      @NonNull TextView orderType, @NonNull TextView viewDetails) {
    this.root = root;
    this.amount = amount;
    this.horizontalLine = horizontalLine;
    this.month = month;
    this.orderPlace = orderPlace;
    this.orderRepaymentDate = orderRepaymentDate;
    this.orderRepaymentIcon = orderRepaymentIcon;
    this.orderType = orderType;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView call, so bind
    // always sees the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.template_order_repayment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRepaymentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      // Unlike the other lookups, this one cannot fail on type: the result is only assigned to
      // View, so only an absent id breaks out.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.orderPlace;
      TextView orderPlace = ViewBindings.findChildViewById(rootView, id);
      if (orderPlace == null) {
        break missingId;
      }

      id = R.id.orderRepaymentDate;
      TextView orderRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (orderRepaymentDate == null) {
        break missingId;
      }

      id = R.id.orderRepaymentIcon;
      // An orderRepaymentIcon that exists but is not an ImageView throws ClassCastException on
      // this assignment rather than the missing-view error.
      ImageView orderRepaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderRepaymentIcon == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new OrderRepaymentItemBinding((ConstraintLayout) rootView, amount, horizontalLine,
          month, orderPlace, orderRepaymentDate, orderRepaymentIcon, orderType, viewDetails);
    }
    // Reached with id set to the first failed lookup; e.g. with only viewDetails absent, all seven
    // earlier checks pass and the message names viewDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
