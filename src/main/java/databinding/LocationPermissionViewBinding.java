/*
 * Binds the location_permission_view layout to typed fields: heading and subheading texts, an
 * image and the ConstraintLayout root. bind looks up three views by id and throws a
 * NullPointerException naming the first one absent. inflate creates the layout and passes its root
 * to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class LocationPermissionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headingText;

  /**
   * The root cast to ConstraintLayout, the same object as rootView, not a child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView permissionImage;

  @NonNull
  public final TextView subHeadingText;

  private LocationPermissionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headingText, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView permissionImage, @NonNull TextView subHeadingText) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.contentLayout = contentLayout;
    this.permissionImage = permissionImage;
    this.subHeadingText = subHeadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_permission_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Field names differ from ids: headingText comes from locationHeading, permissionImage from
      // locationPermissionImage and subHeadingText from locationSubHeading.
      id = R.id.locationHeading;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // This cast sits between lookups. It throws ClassCastException when the root is not a
      // ConstraintLayout, after locationHeading was found but before the other ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.locationPermissionImage;
      ImageView permissionImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionImage == null) {
        break missingId;
      }

      id = R.id.locationSubHeading;
      TextView subHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingText == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same object.
      return new LocationPermissionViewBinding((ConstraintLayout) rootView, headingText,
          contentLayout, permissionImage, subHeadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
