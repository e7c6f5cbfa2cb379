/*
 * Binds the permission view layout: a ConstraintLayout root with a button text, an image and a
 * message text. bind looks up the three children in order and throws a NullPointerException naming
 * the first absent id. The root itself is also exposed as rootLayout.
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

public final class PermissionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionButton;

  @NonNull
  public final ImageView permissionImage;

  @NonNull
  public final TextView permissionText;

  /**
   * The same object that getRoot returns, since bind passes the root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private PermissionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionButton, @NonNull ImageView permissionImage,
      @NonNull TextView permissionText, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.permissionButton = permissionButton;
    this.permissionImage = permissionImage;
    this.permissionText = permissionText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; addView then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.permissionButton;
      TextView permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.permissionImage;
      ImageView permissionImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionImage == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // No lookup is needed because the root view is this layout's root. The cast throws
      // ClassCastException if it is not a ConstraintLayout, and this step cannot trigger the
      // missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new PermissionViewBinding((ConstraintLayout) rootView, permissionButton, permissionImage,
          permissionText, rootLayout);
    }
    // Only the three child lookups can reach here, so the message names permissionButton,
    // permissionImage or permissionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
