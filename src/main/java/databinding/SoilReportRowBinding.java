/*
 * Binds one row of the template_soil_report_row layout: a TableRow holding four TextViews for
 * parameter, value, rating and ideal range. Both inflate overloads build the row detached, add it
 * to a parent only when asked, and hand it to bind. bind finds the four cells by id and fails on
 * the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class SoilReportRowBinding implements ViewBinding {
  @NonNull
  private final TableRow root;

  @NonNull
  public final TextView idealRange;

  @NonNull
  public final TextView parameter;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView value;

  private SoilReportRowBinding(@NonNull TableRow root, @NonNull TextView idealRange,
      @NonNull TextView parameter, @NonNull TextView rating, @NonNull TextView value) {
    this.root = root;
    this.idealRange = idealRange;
    this.parameter = parameter;
    this.rating = rating;
    this.value = value;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return root;
  }

  @NonNull
  public static SoilReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is inflated standalone, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoilReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.template_soil_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilReportRowBinding bind(@NonNull View rootView) {
    int id;
    // Cells are checked in the order idealRange, parameter, rating, value. Because id is updated
    // before each search, the exception names the first absent cell even when later ones are
    // missing too.
    missingId: {
      id = R.id.idealRange;
      TextView idealRange = ViewBindings.findChildViewById(rootView, id);
      if (idealRange == null) {
        break missingId;
      }

      id = R.id.parameter;
      TextView parameter = ViewBindings.findChildViewById(rootView, id);
      if (parameter == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the passed view to be the TableRow root, not one of its parents.
      return new SoilReportRowBinding((TableRow) rootView, idealRange, parameter, rating, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
