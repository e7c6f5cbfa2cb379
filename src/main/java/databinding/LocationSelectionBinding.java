/*
 * Binds an already inflated location selection layout. There is no inflate here, so the caller
 * must supply a view tree whose root is a ConstraintLayout. bind looks up eight children by id in
 * a fixed order and stops at the first missing one with a NullPointerException naming it. The
 * views found are kept in final public fields alongside the root returned by getRoot.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class LocationSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView currentLocation;

  /**
   * Layer is a ConstraintLayout helper that groups other views. It is found under the id
   * currentLocationView, which does not match this field's name.
   */
  @NonNull
  public final Layer currentLocationLayer;

  /**
   * This field is typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatAutoCompleteTextView locationAddress;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView setCurrentLocation;

  @NonNull
  public final AppCompatTextView usingGps;

  private LocationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatTextView currentLocation,
      @NonNull Layer currentLocationLayer, @NonNull View divider,
      @NonNull AppCompatAutoCompleteTextView locationAddress, @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatTextView setCurrentLocation, @NonNull AppCompatTextView usingGps) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.currentLocation = currentLocation;
    this.currentLocationLayer = currentLocationLayer;
    this.divider = divider;
    this.locationAddress = locationAddress;
    this.locationIcon = locationIcon;
    this.setCurrentLocation = setCurrentLocation;
    this.usingGps = usingGps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind is offered. The view passed in must already contain every child id below, and its
   * root must be a ConstraintLayout.
   */
  @NonNull
  public static LocationSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      AppCompatTextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      // The id differs from the field name, so a failure here reports currentLocationView.
      id = R.id.currentLocationView;
      Layer currentLocationLayer = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLayer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.locationAddress;
      // The generic lookup casts to the exact AppCompat type on assignment. A view under this id
      // of an unrelated class throws a ClassCastException before the null check.
      AppCompatAutoCompleteTextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.setCurrentLocation;
      AppCompatTextView setCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (setCurrentLocation == null) {
        break missingId;
      }

      id = R.id.usingGps;
      AppCompatTextView usingGps = ViewBindings.findChildViewById(rootView, id);
      if (usingGps == null) {
        break missingId;
      }

      // All eight children were found. The root cast is the last check, and it throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new LocationSelectionBinding((ConstraintLayout) rootView, backIcon, currentLocation,
          currentLocationLayer, divider, locationAddress, locationIcon, setCurrentLocation,
          usingGps);
    }
    // This is reached only through a break. id names the first child that findChildViewById could
    // not find among the root's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
