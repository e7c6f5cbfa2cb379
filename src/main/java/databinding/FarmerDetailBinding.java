/*
 * Holds typed references to the views of the farmer detail list template, whose root is a
 * ConstraintLayout. inflate builds the layout without attaching it, adds it to parent only on
 * request, then hands it to bind. bind looks up each required child by id in a fixed order and
 * either returns a full binding or throws, naming the first id it could not find. The farmer info
 * block is an included layout, so its view is wrapped in its own FarmerInfoBinding rather than
 * kept as a plain view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, and bind either fills all of them
 * or throws, so there is no partly built instance.
 */
public final class FarmerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalKeyValueView amountPaid;

  @NonNull
  public final ActionButton collect;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  /**
   * Not a view but the binding of the included farmer info layout, built from the view found under
   * farmerInfoLayout.
   */
  @NonNull
  public final FarmerInfoBinding farmerInfo;

  @NonNull
  public final View groupSampleView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final HorizontalKeyValueView installmentViewDetails;

  @NonNull
  public final HorizontalKeyValueView outstandingAmount;

  @NonNull
  public final TextView tag;

  @NonNull
  public final HorizontalKeyValueView totalInstallmentView;

  private FarmerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalKeyValueView amountPaid, @NonNull ActionButton collect,
      @NonNull TextView date, @NonNull TextView dateText, @NonNull FarmerInfoBinding farmerInfo,
      @NonNull View groupSampleView, @NonNull View horizontalLine,
      @NonNull HorizontalKeyValueView installmentViewDetails,
      @NonNull HorizontalKeyValueView outstandingAmount, @NonNull TextView tag,
      @NonNull HorizontalKeyValueView totalInstallmentView) {
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.collect = collect;
    this.date = date;
    this.dateText = dateText;
    this.farmerInfo = farmerInfo;
    this.groupSampleView = groupSampleView;
    this.horizontalLine = horizontalLine;
    this.installmentViewDetails = installmentViewDetails;
    this.outstandingAmount = outstandingAmount;
    this.tag = tag;
    this.totalInstallmentView = totalInstallmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout params from parent; the add
    // is done by hand afterwards so bind always gets the inflated root and never the parent.
    View root = inflater.inflate(R.layout.template_gl_farmer_detail_list, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // The labelled block lets each failed lookup jump straight to the error, with id still holding
    // the absent view's id; for example, if collect is absent, id is R.id.collect and the later
    // lookups are skipped.
    missingId: {
      id = R.id.amountPaid;
      HorizontalKeyValueView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.collect;
      ActionButton collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The lookup id is farmerInfoLayout, while the field it feeds is farmerInfo.
      id = R.id.farmerInfoLayout;
      View farmerInfo = ViewBindings.findChildViewById(rootView, id);
      if (farmerInfo == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding before the remaining lookups run.
      FarmerInfoBinding binding_farmerInfo = FarmerInfoBinding.bind(farmerInfo);

      id = R.id.groupSampleView;
      View groupSampleView = ViewBindings.findChildViewById(rootView, id);
      if (groupSampleView == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.installmentViewDetails;
      HorizontalKeyValueView installmentViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (installmentViewDetails == null) {
        break missingId;
      }

      id = R.id.outstandingAmount;
      HorizontalKeyValueView outstandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (outstandingAmount == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.totalInstallmentView;
      HorizontalKeyValueView totalInstallmentView = ViewBindings.findChildViewById(rootView, id);
      if (totalInstallmentView == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout; any other root throws
      // ClassCastException here after every lookup has succeeded.
      return new FarmerDetailBinding((ConstraintLayout) rootView, amountPaid, collect, date,
          dateText, binding_farmerInfo, groupSampleView, horizontalLine, installmentViewDetails,
          outstandingAmount, tag, totalInstallmentView);
    }
    // getResourceName turns the int id into its resource name for the message, and it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException, never returned as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
