/*
 * Wraps the view_emi_collector_details layout, a ConstraintLayout root with three TextViews, in a
 * holder with public final fields. inflate creates the tree unattached, adds it to parent only
 * when asked, and always finishes in bind. bind checks the children in a fixed order and stops at
 * the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class EmiCollectorDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView collectorMobile;

  @NonNull
  public final TextView collectorName;

  @NonNull
  public final TextView collectorType;

  private EmiCollectorDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull TextView collectorMobile, @NonNull TextView collectorName,
      @NonNull TextView collectorType) {
    this.root = root;
    this.collectorMobile = collectorMobile;
    this.collectorName = collectorName;
    this.collectorType = collectorType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmiCollectorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the new root gets layout params from it; the add step is done by
    // hand just below.
    View root = inflater.inflate(R.layout.view_emi_collector_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmiCollectorDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.collectorMobile;
      TextView collectorMobile = ViewBindings.findChildViewById(rootView, id);
      if (collectorMobile == null) {
        break missingId;
      }

      id = R.id.collectorName;
      TextView collectorName = ViewBindings.findChildViewById(rootView, id);
      if (collectorName == null) {
        break missingId;
      }

      id = R.id.collectorType;
      TextView collectorType = ViewBindings.findChildViewById(rootView, id);
      if (collectorType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field is null; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new EmiCollectorDetailsBinding((ConstraintLayout) rootView, collectorMobile,
          collectorName, collectorType);
    }
    // id still holds the failed lookup, e.g. collectorName when collectorMobile was found but
    // collectorName was not; getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
