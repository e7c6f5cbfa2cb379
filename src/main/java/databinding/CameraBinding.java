/*
 * Binds the camera layout: a PreviewView and a grid overlay whose own binding nests the controls,
 * so one bind call yields the whole tree. inflate builds the layout, optionally attaches it to the
 * parent, then binds. bind resolves gridLayout first, then previewView, and throws
 * NullPointerException with the resource name of the first id it can't find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class CameraBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final CameraGridBinding gridLayout;

  @androidx.annotation.NonNull
  public final PreviewView previewView;

  private CameraBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull CameraGridBinding gridLayout,
      @androidx.annotation.NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.previewView = previewView;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CameraBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridLayout;
      View gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }
      // Because the grid is bound first, a view missing inside the grid or its controls throws
      // from that nested bind before previewView is checked.
      CameraGridBinding binding_gridLayout = CameraGridBinding.bind(gridLayout);

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so the layout's root must be one.
      return new CameraBinding((FrameLayout) rootView, binding_gridLayout, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
