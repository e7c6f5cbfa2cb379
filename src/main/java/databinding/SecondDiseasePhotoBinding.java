/*
 * Gives typed access to the views of a photo step that shows a sample image and offers camera and
 * gallery buttons. inflate builds fragment_second_disease_photo and calls bind. bind checks the
 * eight required children in a fixed order and throws on the first one missing. The screen
 * scrolls, so the root is a NestedScrollView rather than a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SecondDiseasePhotoBinding implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView, so another root type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ActionButton continueBtn;

  @NonNull
  public final SimpleDraweeView diseasedCropPhoto;

  /**
   * Typed as plain View, so any kind of view under this id is accepted.
   */
  @NonNull
  public final View groupSampleView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final SimpleDraweeView sampleImage;

  @NonNull
  public final ActionButton selectPhotoFromCamera;

  @NonNull
  public final ActionButton selectPhotoFromGallery;

  @NonNull
  public final TextView subHeading;

  private SecondDiseasePhotoBinding(@NonNull NestedScrollView rootView,
      @NonNull ActionButton continueBtn, @NonNull SimpleDraweeView diseasedCropPhoto,
      @NonNull View groupSampleView, @NonNull TextView heading,
      @NonNull SimpleDraweeView sampleImage, @NonNull ActionButton selectPhotoFromCamera,
      @NonNull ActionButton selectPhotoFromGallery, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.diseasedCropPhoto = diseasedCropPhoto;
    this.groupSampleView = groupSampleView;
    this.heading = heading;
    this.sampleImage = sampleImage;
    this.selectPhotoFromCamera = selectPhotoFromCamera;
    this.selectPhotoFromGallery = selectPhotoFromGallery;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondDiseasePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null whenever attachToParent is true, because the view is added to it
    // by hand.
    View root = inflater.inflate(R.layout.fragment_second_disease_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondDiseasePhotoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      // The field is continueBtn but the layout id is continueBtn, so renaming one does not
      // rename the other.
      id = R.id.continueBtn;
      ActionButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.diseasedCropPhoto;
      SimpleDraweeView diseasedCropPhoto = ViewBindings.findChildViewById(rootView, id);
      if (diseasedCropPhoto == null) {
        break missingId;
      }

      id = R.id.groupSampleView;
      // Because the target type is View, this lookup fails only when the id is absent.
      View groupSampleView = ViewBindings.findChildViewById(rootView, id);
      if (groupSampleView == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.sampleImage;
      SimpleDraweeView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.selectPhotoFromCamera;
      ActionButton selectPhotoFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoFromCamera == null) {
        break missingId;
      }

      // The camera and gallery buttons share a type, so swapping their ids in the layout would
      // still bind without error.
      id = R.id.selectPhotoFromGallery;
      ActionButton selectPhotoFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoFromGallery == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // This is reached only when all eight views were found.
      return new SecondDiseasePhotoBinding((NestedScrollView) rootView, continueBtn,
          diseasedCropPhoto, groupSampleView, heading, sampleImage, selectPhotoFromCamera,
          selectPhotoFromGallery, subHeading);
    }
    // The exception names the first missing view in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
