/*
 * Holds typed references to the soil test report header layout. inflate creates it detached,
 * attaches it on request and calls bind. bind finds the heading, the divider line and the see-all
 * button by id, wraps the included report in SoilTestReportBinding, and exposes the root as both
 * container and getRoot. A missing view ends the lookup with a NullPointerException that carries
 * its resource name.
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

public final class SoilTestReportHeaderButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final View line;

  /**
   * Refers to the same ConstraintLayout as rootView; no child lookup produces it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView seeAllReportsButton;

  /**
   * Binding of the included report layout, giving access to its inner views.
   */
  @NonNull
  public final SoilTestReportBinding soilTestReportContainer;

  private SoilTestReportHeaderButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading, @NonNull View line, @NonNull ConstraintLayout container,
      @NonNull TextView seeAllReportsButton,
      @NonNull SoilTestReportBinding soilTestReportContainer) {
    this.rootView = rootView;
    this.heading = heading;
    this.line = line;
    this.container = container;
    this.seeAllReportsButton = seeAllReportsButton;
    this.soilTestReportContainer = soilTestReportContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoilTestReportHeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached to receive the parent's layout params. It is added to the parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_soil_test_report_header_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilTestReportHeaderButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast directly, so it is the container; this throws ClassCastException before
      // the remaining lookups if the root type differs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.seeAllReportsButton;
      TextView seeAllReportsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllReportsButton == null) {
        break missingId;
      }

      id = R.id.soilTestReportContainer;
      // The include is fetched as a View and passed to SoilTestReportBinding.bind, which resolves
      // its contents.
      View soilTestReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (soilTestReportContainer == null) {
        break missingId;
      }
      SoilTestReportBinding binding_soilTestReportContainer = SoilTestReportBinding.bind(soilTestReportContainer);

      return new SoilTestReportHeaderButtonBinding((ConstraintLayout) rootView, heading, line,
          container, seeAllReportsButton, binding_soilTestReportContainer);
    }
    // Uses the id left from the failed lookup to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
