/*
 * Wraps the fragment_add_farm_area layout so callers reach its fifteen child views through typed
 * fields instead of repeated id lookups. inflate builds the view tree and passes it to bind. bind
 * finds each required child by id in a fixed order and wraps the included farm-area section in its
 * own IncludedFarmAreaBinding. Only when every lookup succeeds does bind construct the holder. The
 * first id that is missing stops the lookups and raises an exception naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddFarmAreaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns the
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acre;

  /**
   * Holds the binding of an included layout rather than a view, so its children are reached as
   * addFarmAreaViewGroup followed by that binding's own fields.
   */
  @NonNull
  public final IncludedFarmAreaBinding addFarmAreaViewGroup;

  @NonNull
  public final SimpleDraweeView cropIcon;

  @NonNull
  public final TextView cropName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView farmAreaUnitDesc;

  @NonNull
  public final TextView farmAreaUnitTitle;

  @NonNull
  public final ActionButton goAheadforAdvice;

  @NonNull
  public final TextView growingCropTitle;

  @NonNull
  public final TextView gunta;

  @NonNull
  public final TextView hectare;

  @NonNull
  public final Guideline paddingEndGuideline;

  @NonNull
  public final Guideline paddingStartGuideline;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final TextView selectFarmUnitTitle;

  /**
   * Private so instances come only from bind, which passes a found view for every parameter. Many
   * parameters share the TextView type, so swapping two of them here or in bind's call would still
   * compile but attach the wrong views.
   */
  private AddFarmAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acre,
      @NonNull IncludedFarmAreaBinding addFarmAreaViewGroup, @NonNull SimpleDraweeView cropIcon,
      @NonNull TextView cropName, @NonNull View divider, @NonNull TextView farmAreaUnitDesc,
      @NonNull TextView farmAreaUnitTitle, @NonNull ActionButton goAheadforAdvice,
      @NonNull TextView growingCropTitle, @NonNull TextView gunta, @NonNull TextView hectare,
      @NonNull Guideline paddingEndGuideline, @NonNull Guideline paddingStartGuideline,
      @NonNull ProgressView progressBarView, @NonNull TextView selectFarmUnitTitle) {
    this.rootView = rootView;
    this.acre = acre;
    this.addFarmAreaViewGroup = addFarmAreaViewGroup;
    this.cropIcon = cropIcon;
    this.cropName = cropName;
    this.divider = divider;
    this.farmAreaUnitDesc = farmAreaUnitDesc;
    this.farmAreaUnitTitle = farmAreaUnitTitle;
    this.goAheadforAdvice = goAheadforAdvice;
    this.growingCropTitle = growingCropTitle;
    this.gunta = gunta;
    this.hectare = hectare;
    this.paddingEndGuideline = paddingEndGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
    this.progressBarView = progressBarView;
    this.selectFarmUnitTitle = selectFarmUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFarmAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_add_farm_area, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFarmAreaBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so when the block is left early it names the view that
    // was missing.
    int id;
    // Each lookup leaves this labeled block on its first null, which skips the constructor call
    // and falls through to the exception below; ids after the missing one are never checked.
    missingId: {
      id = R.id.acre;
      TextView acre = ViewBindings.findChildViewById(rootView, id);
      if (acre == null) {
        break missingId;
      }

      id = R.id.addFarmAreaViewGroup;
      View addFarmAreaViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (addFarmAreaViewGroup == null) {
        break missingId;
      }
      // Children of the included layout are resolved by IncludedFarmAreaBinding.bind, not by the
      // checks in this method.
      IncludedFarmAreaBinding binding_addFarmAreaViewGroup = IncludedFarmAreaBinding.bind(addFarmAreaViewGroup);

      id = R.id.cropIcon;
      SimpleDraweeView cropIcon = ViewBindings.findChildViewById(rootView, id);
      if (cropIcon == null) {
        break missingId;
      }

      id = R.id.cropName;
      TextView cropName = ViewBindings.findChildViewById(rootView, id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.farmAreaUnitDesc;
      TextView farmAreaUnitDesc = ViewBindings.findChildViewById(rootView, id);
      if (farmAreaUnitDesc == null) {
        break missingId;
      }

      id = R.id.farmAreaUnitTitle;
      TextView farmAreaUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (farmAreaUnitTitle == null) {
        break missingId;
      }

      // The goAheadforAdvice field is looked up under the id goAheadforAdvice, so renaming either
      // side must keep the two in step.
      id = R.id.goAheadforAdvice;
      ActionButton goAheadforAdvice = ViewBindings.findChildViewById(rootView, id);
      if (goAheadforAdvice == null) {
        break missingId;
      }

      id = R.id.growingCropTitle;
      TextView growingCropTitle = ViewBindings.findChildViewById(rootView, id);
      if (growingCropTitle == null) {
        break missingId;
      }

      id = R.id.gunta;
      TextView gunta = ViewBindings.findChildViewById(rootView, id);
      if (gunta == null) {
        break missingId;
      }

      id = R.id.hectare;
      TextView hectare = ViewBindings.findChildViewById(rootView, id);
      if (hectare == null) {
        break missingId;
      }

      // The two guidelines use snake_case resource ids while their fields use camelCase, so it is
      // the id here that must match the layout.
      id = R.id.padding_end_guideline;
      Guideline paddingEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paddingEndGuideline == null) {
        break missingId;
      }

      id = R.id.padding_start_guideline;
      Guideline paddingStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paddingStartGuideline == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.selectFarmUnitTitle;
      TextView selectFarmUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectFarmUnitTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new AddFarmAreaBinding((ConstraintLayout) rootView, acre, binding_addFarmAreaViewGroup, cropIcon,
          cropName, divider, farmAreaUnitDesc, farmAreaUnitTitle, goAheadforAdvice, growingCropTitle,
          gunta, hectare, paddingEndGuideline, paddingStartGuideline, progressBarView,
          selectFarmUnitTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing cropIcon produces a message ending in id/cropIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
