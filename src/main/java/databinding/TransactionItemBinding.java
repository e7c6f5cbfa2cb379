/*
 * Binds the six text views of a repayment transaction row: amount, date, farmer name and number,
 * status, and a view-details link. inflate builds the template_repayment_transaction layout
 * unattached, optionally adds it to the parent, and passes the root to bind. bind looks up each
 * child by id in order; the first one missing is reported by resource name in a
 * NullPointerException, and otherwise all fields are set once through the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class TransactionItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView amount;

  public final TextView date;

  public final TextView farmerName;

  public final TextView farmerNumber;

  public final TextView status;

  public final TextView viewDetails;

  private TransactionItemBinding(ConstraintLayout rootView, TextView amount,
      TextView date, TextView farmerName, TextView farmerNumber,
      TextView status, TextView viewDetails) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.farmerName = farmerName;
    this.farmerNumber = farmerNumber;
    this.status = status;
    this.viewDetails = viewDetails;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TransactionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the row's own root is returned while its layout params are still
    // built for parent, so bind receives the row rather than the parent.
    View root = inflater.inflate(R.layout.template_repayment_transaction, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; when it is false, the caller must
      // add getRoot to a container itself, as a list adapter typically does.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransactionItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break skips the return and leaves id equal to the lookup that failed; lookups after it do
    // not run.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // This fully qualified R is the same class as the imported one, so this lookup behaves like
      // the rest.
      id = app.pellavio.com.farmer.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.farmerName;
      TextView farmerName = ViewBindings.findChildViewById(rootView, id);
      if (farmerName == null) {
        break missingId;
      }

      id = R.id.farmerNumber;
      TextView farmerNumber = ViewBindings.findChildViewById(rootView, id);
      if (farmerNumber == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails here with ClassCastException once all six children have
      // been found.
      return new TransactionItemBinding((ConstraintLayout) rootView, amount, date, farmerName,
          farmerNumber, status, viewDetails);
    }
    // For example, a row layout without the status child gives a message ending in ":id/status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
