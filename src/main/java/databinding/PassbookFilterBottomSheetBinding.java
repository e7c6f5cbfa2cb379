/*
 * Binds the passbook filter bottom sheet layout: a LinearLayout root with an ActionButton, an
 * ImageView, a TextView, a RadioGroup, five RadioButtons and a RangeDateView. inflate builds the
 * layout and hands its root to bind. bind finds all ten children by id in a set order and either
 * returns them together or throws naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.passbook.compound_views.RangeDateView;

public final class PassbookFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButton applyFilters;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final RadioButton customDate;

  /**
   * Bound separately from the five RadioButtons; bind does not check which buttons the group
   * contains, so any link between them comes only from the layout.
   */
  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RadioButton last12Months;

  @NonNull
  public final RadioButton last30Days;

  @NonNull
  public final RadioButton last3Months;

  @NonNull
  public final RadioButton last6Months;

  @NonNull
  public final TextView orderDetails;

  /**
   * A RangeDateView is required like every other child; a layout without this id makes bind throw.
   */
  @NonNull
  public final RangeDateView rangeDateView;

  private PassbookFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButton applyFilters, @NonNull ImageView cross,
      @NonNull RadioButton customDate, @NonNull RadioGroup filterGroup,
      @NonNull RadioButton last12Months, @NonNull RadioButton last30Days,
      @NonNull RadioButton last3Months, @NonNull RadioButton last6Months,
      @NonNull TextView orderDetails, @NonNull RangeDateView rangeDateView) {
    this.rootView = rootView;
    this.applyFilters = applyFilters;
    this.cross = cross;
    this.customDate = customDate;
    this.filterGroup = filterGroup;
    this.last12Months = last12Months;
    this.last30Days = last30Days;
    this.last3Months = last3Months;
    this.last6Months = last6Months;
    this.orderDetails = orderDetails;
    this.rangeDateView = rangeDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the root is attached by hand next, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passbook_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookFilterBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // A null lookup breaks out to the throw with id still naming the failing view; the return is
    // reached only when all ten lookups succeed.
    missingId: {
      id = R.id.applyFilters;
      ActionButton applyFilters = ViewBindings.findChildViewById(rootView, R.id.applyFilters);
      if (applyFilters == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, R.id.cross);
      if (cross == null) {
        break missingId;
      }

      id = R.id.customDate;
      RadioButton customDate = ViewBindings.findChildViewById(rootView, R.id.customDate);
      if (customDate == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, R.id.filterGroup);
      if (filterGroup == null) {
        break missingId;
      }

      // Lookups follow field order, not period order: last12Months is checked before last30Days,
      // last3Months and last6Months, so when several are absent, the earliest in this sequence is
      // reported.
      id = R.id.last12Months;
      RadioButton last12Months = ViewBindings.findChildViewById(rootView, R.id.last12Months);
      if (last12Months == null) {
        break missingId;
      }

      id = R.id.last30Days;
      RadioButton last30Days = ViewBindings.findChildViewById(rootView, R.id.last30Days);
      if (last30Days == null) {
        break missingId;
      }

      id = R.id.last3Months;
      RadioButton last3Months = ViewBindings.findChildViewById(rootView, R.id.last3Months);
      if (last3Months == null) {
        break missingId;
      }

      id = R.id.last6Months;
      RadioButton last6Months = ViewBindings.findChildViewById(rootView, R.id.last6Months);
      if (last6Months == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, R.id.orderDetails);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.rangeDateView;
      RangeDateView rangeDateView = ViewBindings.findChildViewById(rootView, R.id.rangeDateView);
      if (rangeDateView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new PassbookFilterBottomSheetBinding((LinearLayout) rootView, applyFilters, cross,
          customDate, filterGroup, last12Months, last30Days, last3Months, last6Months, orderDetails,
          rangeDateView);
    }
    // Reached only by a break; getResourceName yields the package:type/name form, so a missing
    // rangeDateView gives a message ending in id/rangeDateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
