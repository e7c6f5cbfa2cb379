/*
 * Binds the camera grid layout, whose only required child is the controlsLayout include, bound in
 * turn through CameraControlsBinding. bind finds that view by id, binds it and wraps both in this
 * binding. A missing controlsLayout throws NullPointerException naming the id, and a missing
 * control inside it throws from the nested bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class CameraGridBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final CameraControlsBinding controlsLayout;

  private CameraGridBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull CameraControlsBinding controlsLayout) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CameraGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CameraGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout's root, which bind expects; attaching
    // happens separately.
    View root = inflater.inflate(R.layout.camera_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CameraGridBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controlsLayout;
      View controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }
      // The nested bind runs against the include's root view, so its lookups search only under
      // controlsLayout.
      CameraControlsBinding binding_controlsLayout = CameraControlsBinding.bind(controlsLayout);

      // The root must be a FrameLayout for this cast to succeed.
      return new CameraGridBinding((FrameLayout) rootView, binding_controlsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
