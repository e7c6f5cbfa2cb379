/*
 * Binds the radio filter detail template, a ConstraintLayout holding a radio button, two
 * CustomInputField date inputs each with its own delete icon, and a ConstraintLayout Group.
 * inflate builds the layout and passes its root to bind. bind collects the six children by ID into
 * final fields and fails on the first absent one with its resource name. Holders of the binding
 * work with the fields directly, for example by changing the Group's visibility.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.CustomInputField;

public final class RadioFilterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group draws nothing itself; setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group customDateLayout;

  @NonNull
  public final CustomInputField endDate;

  @NonNull
  public final AppCompatImageView endDateDeleteIc;

  @NonNull
  public final AppCompatRadioButton rbFilterItem;

  @NonNull
  public final CustomInputField startDate;

  @NonNull
  public final AppCompatImageView startDateDeleteIc;

  private RadioFilterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group customDateLayout, @NonNull CustomInputField endDate,
      @NonNull AppCompatImageView endDateDeleteIc, @NonNull AppCompatRadioButton rbFilterItem,
      @NonNull CustomInputField startDate, @NonNull AppCompatImageView startDateDeleteIc) {
    this.rootView = rootView;
    this.customDateLayout = customDateLayout;
    this.endDate = endDate;
    this.endDateDeleteIc = endDateDeleteIc;
    this.rbFilterItem = rbFilterItem;
    this.startDate = startDate;
    this.startDateDeleteIc = startDateDeleteIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root get layout parameters from that parent.
    // bind still receives the template's own root rather than the parent.
    View root = inflater.inflate(R.layout.template_radio_filter_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFilterDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    // Lookups run in the order below. If endDate and startDate were both absent, the exception
    // would name endDate, the first of the two checked, and startDate would never be looked up.
    missingId: {
      id = R.id.customDateLayout;
      Group customDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (customDateLayout == null) {
        break missingId;
      }

      id = R.id.endDate;
      CustomInputField endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateDeleteIc;
      AppCompatImageView endDateDeleteIc = ViewBindings.findChildViewById(rootView, id);
      if (endDateDeleteIc == null) {
        break missingId;
      }

      id = R.id.rbFilterItem;
      AppCompatRadioButton rbFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterItem == null) {
        break missingId;
      }

      id = R.id.startDate;
      CustomInputField startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateDeleteIc;
      AppCompatImageView startDateDeleteIc = ViewBindings.findChildViewById(rootView, id);
      if (startDateDeleteIc == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six children were found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new RadioFilterDetailBinding((ConstraintLayout) rootView, customDateLayout, endDate,
          endDateDeleteIc, rbFilterItem, startDate, startDateDeleteIc);
    }
    // Resolves the ID stored just before the break to its resource name, so the message identifies
    // the exact child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
