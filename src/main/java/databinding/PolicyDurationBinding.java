/*
 * Gives typed access to the views of a policy start and end date block. inflate builds the layout
 * from policy_duration and calls bind. bind looks up the eight required children in a fixed order
 * and throws, naming the first id it cannot find. Every public field is non-null once an instance
 * exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class PolicyDurationBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final TextView policyDurationLabel;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final ImageView startDateCalendar;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final View verticalDivider;

  /**
   * A Guideline is itself a view inside the ConstraintLayout, so it is found by id like the rest.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private PolicyDurationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endDate,
      @NonNull TextView endDateLabel, @NonNull TextView policyDurationLabel,
      @NonNull TextView startDate, @NonNull ImageView startDateCalendar,
      @NonNull TextView startDateLabel, @NonNull View verticalDivider,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.policyDurationLabel = policyDurationLabel;
    this.startDate = startDate;
    this.startDateCalendar = startDateCalendar;
    this.startDateLabel = startDateLabel;
    this.verticalDivider = verticalDivider;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating; the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.policy_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDurationBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    // A break out of this block leaves id holding the lookup that failed, which the message below
    // reports.
    missingId: {
      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateLabel;
      TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.policyDurationLabel;
      TextView policyDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (policyDurationLabel == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // The layout id is spelled startDateCalender while the field is startDateCalendar, so a
      // search for one spelling does not find the other.
      id = R.id.startDateCalender;
      ImageView startDateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (startDateCalendar == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      TextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      // If any lookup returns a view of a different type, the typed assignment throws
      // ClassCastException.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // This is reached only when all eight views were found.
      return new PolicyDurationBinding((ConstraintLayout) rootView, endDate, endDateLabel,
          policyDurationLabel, startDate, startDateCalendar, startDateLabel, verticalDivider,
          verticalGuideline);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
