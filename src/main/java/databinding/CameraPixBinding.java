/*
 * Wraps the camera layout's root FrameLayout and its included image-preview layout in typed
 * fields. inflate builds the view tree and hands it to bind. bind finds the one required child,
 * binds it as an ImagePreviewBinding and builds the holder. A missing child raises a
 * NullPointerException naming the resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class CameraPixBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included preview layout, built by ImagePreviewBinding.bind from the
   * child whose id is cameraCapturedImagePreviewLayout.
   */
  @androidx.annotation.NonNull
  public final ImagePreviewBinding capturedImagePreviewBinding;

  /**
   * The same object as rootView, because bind fills it by casting the root a second time.
   */
  @androidx.annotation.NonNull
  public final FrameLayout previewLayout;

  private CameraPixBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull ImagePreviewBinding capturedImagePreviewBinding,
      @androidx.annotation.NonNull FrameLayout previewLayout) {
    this.rootView = rootView;
    this.capturedImagePreviewBinding = capturedImagePreviewBinding;
    this.previewLayout = previewLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CameraPixBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, nothing is added to a view group.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CameraPixBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // this method decides whether to add the view. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_camera_pix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CameraPixBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraCapturedImagePreviewLayout;
      View capturedImagePreviewBinding = ViewBindings.findChildViewById(rootView, id);
      if (capturedImagePreviewBinding == null) {
        break missingId;
      }
      ImagePreviewBinding binding_capturedImagePreviewBinding = ImagePreviewBinding.bind(capturedImagePreviewBinding);

      FrameLayout previewLayout = (FrameLayout) rootView;

      return new CameraPixBinding((FrameLayout) rootView, binding_capturedImagePreviewBinding, previewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
