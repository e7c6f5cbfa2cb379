/*
 * Binds the camera controls layout: a flash button and primaryClickButton, found by id under a
 * LinearLayout root. inflate builds the layout without attaching it, adds it to the parent only on
 * request, then calls bind. bind checks flashButton, then primaryClickButton, and throws
 * NullPointerException naming the first absent id, so both fields are non-null in any returned
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.pellavio.com.farmer.R;

public final class CameraControlsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ExtendedFloatingActionButton flashButton;

  @androidx.annotation.NonNull
  public final ImageButton primaryClickButton;

  private CameraControlsBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ExtendedFloatingActionButton flashButton,
      @androidx.annotation.NonNull ImageButton primaryClickButton) {
    this.rootView = rootView;
    this.flashButton = flashButton;
    this.primaryClickButton = primaryClickButton;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CameraControlsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CameraControlsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here because the inflater would otherwise return the parent, not
    // this layout's root.
    View root = inflater.inflate(R.layout.camera_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CameraControlsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id under test; it is kept outside the labeled block so the error path can name it
    // after a break.
    int id;
    missingId: {
      id = R.id.flashButton;
      ExtendedFloatingActionButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.primaryClickButton;
      ImageButton primaryClickButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryClickButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CameraControlsBinding((LinearLayout) rootView, flashButton, primaryClickButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
