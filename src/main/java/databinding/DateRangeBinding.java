package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * A view binding for the view {@code R.layout.template_range_date_view}.
 *
 * @see DateRangeBinding#inflate
 * @see DateRangeBinding#bind
 */
public final class DateRangeBinding implements ViewBinding {
  /**
   * Layout root, also exposed as container.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateLabel;

  /**
   * Same object as rootLayout. findChildViewById never returns the root itself, so bind fills this
   * from the cast root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateLabel;

  /**
   * Guideline is a ConstraintLayout helper. It is still required and found by id like the text
   * views.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private DateRangeBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView endDate,
      @NonNull TextView endDateLabel, @NonNull ConstraintLayout container,
      @NonNull TextView startDate, @NonNull TextView startDateLabel,
      @NonNull Guideline verticalGuideline) {
    this.rootLayout = rootLayout;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.container = container;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates and binds, optionally attaching to the parent {@code ViewGroup}.
   *
   * @param inflater The layout inflater to use.
   * @param parent The parent view group to attach the new view to, if {@code attachToParent} is true.
   * @param attachToParent Whether the new view should be attached to the parent view.
   * @return the new binding.
   */
  @NonNull
  public static DateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so inflate returns the layout root, which bind needs.
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.template_range_date_view, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static DateRangeBinding bind(@NonNull View rootView) {
    // No local is declared for container, because it is never looked up.
    int id;
    String missingId;
    final TextView endDate;
    final TextView endDateLabel;
    final TextView startDate;
    final TextView startDateLabel;
    final Guideline verticalGuideline;
    // Five lookups run in field order: end, end label, start, start label, then guideline. Each
    // throws on its own when absent, naming that view, and later ones are skipped.
    id = R.id.endDate;
    endDate = ViewBindings.findChildViewById(rootView, id);
    if (endDate == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.endDateLabel;
    endDateLabel = ViewBindings.findChildViewById(rootView, id);
    if (endDateLabel == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.startDate;
    startDate = ViewBindings.findChildViewById(rootView, id);
    if (startDate == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.startDateLabel;
    startDateLabel = ViewBindings.findChildViewById(rootView, id);
    if (startDateLabel == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.verticalGuideline;
    verticalGuideline = ViewBindings.findChildViewById(rootView, id);
    if (verticalGuideline == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view is passed both as rootLayout and as container. Both casts run only after all
    // lookups succeed, so a non-ConstraintLayout root throws ClassCastException here.
    return new DateRangeBinding((ConstraintLayout) rootView, endDate, endDateLabel, (ConstraintLayout) rootView , startDate, startDateLabel, verticalGuideline);
  }
}
