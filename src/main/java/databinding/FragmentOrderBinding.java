/*
 * Holds typed references to the order screen's permission view and progress view. inflate creates
 * the layout detached, attaches it on request and calls bind. bind resolves both children by id
 * and casts the root to ConstraintLayout; a missing child raises a NullPointerException that names
 * its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PermissionView permissionLayout;

  @NonNull
  public final ProgressView progressBarView;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PermissionView permissionLayout, @NonNull ProgressView progressBarView) {
    this.rootView = rootView;
    this.permissionLayout = permissionLayout;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so it gets layout params from the parent. When attachToParent is
    // true the parent must be non-null, because the view is added manually.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; the first null result breaks out with id still holding that
      // view's id.
      id = R.id.permissionLayout;
      PermissionView permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOrderBinding((ConstraintLayout) rootView, permissionLayout,
          progressBarView);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
