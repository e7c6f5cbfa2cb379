/*
 * Binds soil_test_crop_area_view. inflate creates the tree, and bind fetches two texts, a drawee
 * image and khetArea by id. bind fails with a NullPointerException naming the first id that is
 * absent. The root must be a ConstraintLayout, and the found views are kept in public final fields
 * for the caller to fill.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoilTestCropAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView cropName;

  @NonNull
  public final SimpleDraweeView cropPhoto;

  @NonNull
  public final TextView khetArea;

  /**
   * Private, so instances come only from bind after all four views have been found.
   */
  private SoilTestCropAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionText,
      @NonNull TextView cropName, @NonNull SimpleDraweeView cropPhoto, @NonNull TextView khetArea) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.cropName = cropName;
    this.cropPhoto = cropPhoto;
    this.khetArea = khetArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoilTestCropAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is soil_test_crop_area_view, not a name matching the class. parent is
    // used only for layout params and root is attached afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.soil_test_crop_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilTestCropAreaBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      // Lookups follow the order actionText, cropName, cropPhoto, khetArea. So if cropName and
      // khetArea are both absent, the message names cropName.
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.cropName;
      TextView cropName = ViewBindings.findChildViewById(rootView, id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.cropPhoto;
      SimpleDraweeView cropPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cropPhoto == null) {
        break missingId;
      }

      id = R.id.khetArea;
      TextView khetArea = ViewBindings.findChildViewById(rootView, id);
      if (khetArea == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast fails with ClassCastException for a
      // root of another type.
      return new SoilTestCropAreaBinding((ConstraintLayout) rootView, actionText, cropName,
          cropPhoto, khetArea);
    }
    // getResourceName gives the package-qualified name of the failed id, so the message reads like
    // a full resource reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
