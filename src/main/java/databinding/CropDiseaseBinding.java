/*
 * Holds typed references to the crop disease template's views inside a RelativeLayout root: an
 * image with its card container, a name label, a selection icon and a shadow view. inflate builds
 * the template and hands its root to bind. bind looks each child up by id and either returns the
 * binding or throws, naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class CropDiseaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView cropImage;

  @NonNull
  public final CardView cropImageContainer;

  @NonNull
  public final TextView cropName;

  @NonNull
  public final ImageView cropSelect;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by searching for it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View shadowView;

  private CropDiseaseBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView cropImage,
      @NonNull CardView cropImageContainer, @NonNull TextView cropName,
      @NonNull ImageView cropSelect, @NonNull RelativeLayout container,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.cropImage = cropImage;
    this.cropImageContainer = cropImageContainer;
    this.cropName = cropName;
    this.cropSelect = cropSelect;
    this.container = container;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still gives the view layout params from that parent. It
    // also makes inflate return the template root instead of the parent, which is what bind needs.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.template_crop_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropDiseaseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cropImage;
      SimpleDraweeView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.cropImageContainer;
      CardView cropImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropImageContainer == null) {
        break missingId;
      }

      id = R.id.cropName;
      TextView cropName = ViewBindings.findChildViewById(rootView, id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.cropSelect;
      ImageView cropSelect = ViewBindings.findChildViewById(rootView, id);
      if (cropSelect == null) {
        break missingId;
      }

      // This cast comes after four lookups, so a root that is not a RelativeLayout is only
      // reported once those children are found; it can never break out to missingId.
      RelativeLayout container = (RelativeLayout) rootView;

      // Looked up under R.id.shadow, so a missing shadow view is reported by that resource name
      // rather than as shadowView.
      id = R.id.shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new CropDiseaseBinding((RelativeLayout) rootView, cropImage, cropImageContainer,
          cropName, cropSelect, container, shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
