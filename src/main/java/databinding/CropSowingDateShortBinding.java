/*
 * Binds the template_crop_sowing_date_short layout: a ConstraintLayout root holding a heading, a
 * subheading, a divider line, a list and a view-all-dates text. inflate builds the layout and
 * passes its root to bind. bind looks up all five views by id and fails at once if any is absent,
 * so a returned binding never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class CropSowingDateShortBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView heading;

  public final View horizontalLine;

  public final RecyclerView recyclerView;

  public final TextView subHeading;

  public final TextView viewAllDates;

  private CropSowingDateShortBinding(ConstraintLayout rootView, TextView heading,
      View horizontalLine, RecyclerView recyclerView, TextView subHeading,
      TextView viewAllDates) {
    this.rootView = rootView;
    this.heading = heading;
    this.horizontalLine = horizontalLine;
    this.recyclerView = recyclerView;
    this.subHeading = subHeading;
    this.viewAllDates = viewAllDates;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CropSowingDateShortBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.template_crop_sowing_date_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CropSowingDateShortBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. findChildViewById searches below
    // rootView, not rootView itself.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.viewAllDates;
      TextView viewAllDates = ViewBindings.findChildViewById(rootView, id);
      if (viewAllDates == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new CropSowingDateShortBinding((ConstraintLayout) rootView, heading, horizontalLine,
          recyclerView, subHeading, viewAllDates);
    }
    // Example: if heading and horizontalLine are found but recyclerView is not, id still holds
    // R.id.recyclerView. The message then ends with that resource's full name in
    // package:id/recyclerView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
