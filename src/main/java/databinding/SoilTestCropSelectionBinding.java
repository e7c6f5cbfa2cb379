/*
 * Holds typed references to a crop selection screen: a confirm button, a crop list, a text view, a
 * progress view and an included toolbar layout. inflate creates the tree from
 * fragment_soil_test_crop_selection and calls bind. bind checks the five ids in a fixed order and
 * binds the toolbar through CropSelectionBinding2. Either every field is filled, or bind throws a
 * NullPointerException naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class SoilTestCropSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton confirmBtn;

  @NonNull
  public final RecyclerView cropsRecyclerView;

  @NonNull
  public final TextView noCropsPresent;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final CropSelectionBinding2 toolbar;

  private SoilTestCropSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton confirmBtn, @NonNull RecyclerView cropsRecyclerView,
      @NonNull TextView noCropsPresent, @NonNull ProgressView progressBarView,
      @NonNull CropSelectionBinding2 toolbar) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.cropsRecyclerView = cropsRecyclerView;
    this.noCropsPresent = noCropsPresent;
    this.progressBarView = progressBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoilTestCropSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_soil_test_crop_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilTestCropSelectionBinding bind(@NonNull View rootView) {
    // Assigned before each search, so on the failure path it always holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      ActionButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.cropsRecyclerView;
      RecyclerView cropsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cropsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noCropsPresent;
      TextView noCropsPresent = ViewBindings.findChildViewById(rootView, id);
      if (noCropsPresent == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // The toolbar id points at an included layout, found as a plain View and then wrapped so its
      // inner views are reachable through the toolbar field.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CropSelectionBinding2 binding_toolbar = CropSelectionBinding2.bind(toolbar);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SoilTestCropSelectionBinding((ConstraintLayout) rootView, confirmBtn,
          cropsRecyclerView, noCropsPresent, progressBarView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
