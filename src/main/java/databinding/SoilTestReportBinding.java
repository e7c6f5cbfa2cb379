/*
 * Resolves the soil test report card: inflate builds template_soil_test_report unattached and
 * passes the root to bind, which looks up an icon, two text views and an ActionButton in order and
 * throws on the first absent one. The root must be a ConstraintLayout because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class SoilTestReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reportIcon;

  /**
   * Field names match their IDs here, brateRoDate and brateRoDateTitle included.
   */
  @NonNull
  public final TextView brateRoDate;

  @NonNull
  public final TextView brateRoDateTitle;

  @NonNull
  public final ActionButton viewReport;

  private SoilTestReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView reportIcon,
      @NonNull TextView brateRoDate, @NonNull TextView brateRoDateTitle,
      @NonNull ActionButton viewReport) {
    this.rootView = rootView;
    this.reportIcon = reportIcon;
    this.brateRoDate = brateRoDate;
    this.brateRoDateTitle = brateRoDateTitle;
    this.viewReport = viewReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoilTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; attaching afterwards needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.template_soil_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilTestReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.reportIcon;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.brateRoDate;
      TextView brateRoDate = ViewBindings.findChildViewById(rootView, id);
      if (brateRoDate == null) {
        break missingId;
      }

      id = R.id.brateRoDateTitle;
      TextView brateRoDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (brateRoDateTitle == null) {
        break missingId;
      }

      id = R.id.viewReport;
      // ActionButton is a custom class, so the view under R.id.viewReport must be one or a
      // subclass of it.
      ActionButton viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the two TextView arguments share a type, so
      // swapping them would compile yet bind the wrong views.
      return new SoilTestReportBinding((ConstraintLayout) rootView, reportIcon, brateRoDate,
          brateRoDateTitle, viewReport);
    }
    // The message carries the resource name of whichever ID was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
