/*
 * Gives typed access to a full-screen location permission layout: an ActionButton, a description
 * TextView and the ConstraintLayout root. inflate builds the tree from
 * full_screen_location_permission and then calls bind. bind checks the two children in order and
 * throws a NullPointerException with the resource name of the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class LocationPermissionBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * ActionButton is an app compound view; the layout must declare that type under
   * allowPermissionButton, or the generic lookup in bind fails with a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ActionButton allowPermissionButton;

  /**
   * The root itself, cast in bind; it is the same object as getRoot().
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout layout;

  @androidx.annotation.NonNull
  public final TextView permissionDescriptionText;

  private LocationPermissionBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ActionButton allowPermissionButton,
      @androidx.annotation.NonNull ConstraintLayout layout,
      @androidx.annotation.NonNull TextView permissionDescriptionText) {
    this.rootView = rootView;
    this.allowPermissionButton = allowPermissionButton;
    this.layout = layout;
    this.permissionDescriptionText = permissionDescriptionText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LocationPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LocationPermissionBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allowPermissionButton;
      ActionButton allowPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionButton == null) {
        break missingId;
      }

      // The cast comes after the button lookup. A missing allowPermissionButton is reported before
      // a wrong root type, but a wrong root with the button present fails here, before
      // permissionDescriptionText is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.permissionDescriptionText;
      TextView permissionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionText == null) {
        break missingId;
      }

      return new LocationPermissionBinding((ConstraintLayout) rootView, allowPermissionButton,
          layout, permissionDescriptionText);
    }
    // getResourceName turns the id left by the failed lookup into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
