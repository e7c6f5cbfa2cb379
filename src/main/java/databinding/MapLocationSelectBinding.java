/*
 * Holds typed references to the views of the map location picker so callers skip repeated lookups.
 * inflate builds the layout and hands it to bind. bind looks up each required child by id in a
 * fixed order and throws on the first id it cannot find. The private constructor only stores what
 * bind found, so every public field is non-null once an instance exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MapLocationSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cityName;

  @NonNull
  public final ActionButton confirmLocation;

  @NonNull
  public final FloatingActionButton currentLocation;

  @NonNull
  public final TextView currentLocationPin;

  @NonNull
  public final AppCompatTextView fullAddress;

  @NonNull
  public final FragmentContainerView mapLocation;

  @NonNull
  public final PermissionView permissionLayout;

  private MapLocationSelectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cityName,
      @NonNull ActionButton confirmLocation, @NonNull FloatingActionButton currentLocation,
      @NonNull TextView currentLocationPin, @NonNull AppCompatTextView fullAddress,
      @NonNull FragmentContainerView mapLocation, @NonNull PermissionView permissionLayout) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.confirmLocation = confirmLocation;
    this.currentLocation = currentLocation;
    this.currentLocationPin = currentLocationPin;
    this.fullAddress = fullAddress;
    this.mapLocation = mapLocation;
    this.permissionLayout = permissionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the view gets the parent's layout params but is added
    // by hand below. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static MapLocationSelectBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.cityName;
      // findChildViewById searches the root's descendants for the id; if the view found is of
      // another type, the assignment throws ClassCastException.
      AppCompatTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.confirmLocation;
      ActionButton confirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocation == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      FloatingActionButton currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.currentLocationPin;
      TextView currentLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationPin == null) {
        break missingId;
      }

      id = R.id.fullAddress;
      AppCompatTextView fullAddress = ViewBindings.findChildViewById(rootView, id);
      if (fullAddress == null) {
        break missingId;
      }

      id = R.id.mapLocation;
      FragmentContainerView mapLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      PermissionView permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed.
      return new MapLocationSelectBinding((ConstraintLayout) rootView, cityName, confirmLocation,
          currentLocation, currentLocationPin, fullAddress, mapLocation, permissionLayout);
    }
    // getResourceName turns the numeric id held in id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast, so a layout that drops or renames a required view breaks at bind time rather
    // than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
