/*
 * Gives typed access to the views of the land-area coupon bottom sheet layout, and wraps two of
 * them in their own bindings for included layouts. inflate builds the hierarchy from the layout
 * resource and hands its root to bind, which looks up each required child by id in a fixed order.
 * bind either returns a binding whose final fields all point at found views or throws naming the
 * first id it could not find, so a half-filled binding is never built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomsheetLandAreaCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfirmButtonBinding confirmLayout;

  @NonNull
  public final FloatingActionButton crossImg;

  @NonNull
  public final TextView heading;

  /**
   * Holds the included layout's binding rather than its root view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final LandInfoBinding2 landInfoParentContainer;

  @NonNull
  public final ProgressView progressBarView;

  private BottomsheetLandAreaCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfirmButtonBinding confirmLayout, @NonNull FloatingActionButton crossImg,
      @NonNull TextView heading, @NonNull LandInfoBinding2 landInfoParentContainer,
      @NonNull ProgressView progressBarView) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.crossImg = crossImg;
    this.heading = heading;
    this.landInfoParentContainer = landInfoParentContainer;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLandAreaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned root is the new layout rather than the
    // parent, then attaches by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottomsheet_land_area_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLandAreaCouponBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first absent view.
    int id;
    missingId: {
      id = R.id.confirmLayout;
      View confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the later ids are
      // checked.
      ConfirmButtonBinding binding_confirmLayout = ConfirmButtonBinding.bind(confirmLayout);

      id = R.id.crossImg;
      FloatingActionButton crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.landInfoParentContainer;
      View landInfoParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (landInfoParentContainer == null) {
        break missingId;
      }
      LandInfoBinding2 binding_landInfoParentContainer = LandInfoBinding2.bind(landInfoParentContainer);

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new BottomsheetLandAreaCouponBinding((ConstraintLayout) rootView, binding_confirmLayout,
          crossImg, heading, binding_landInfoParentContainer, progressBarView);
    }
    // id still holds the last id tried, so with heading absent the message carries the resource
    // name of R.id.heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
