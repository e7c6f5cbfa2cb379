/*
 * Turns one radio-button row layout into a typed object with nine children: text labels, a
 * KYCCustomInputField, two constraint Groups, two drawee image views and the RadioButton. inflate
 * inflates the layout unattached, optionally adds it to the parent, and hands the root to bind.
 * bind looks up each child in a fixed order and, on the first null, converts the pending id to its
 * resource name and throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.KYCCustomInputField;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds only final view references set by bind, so every row built from this layout gets its own
 * instance.
 */
public final class KycRadioButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhotoText;

  @NonNull
  public final TextView deleteImageText;

  @NonNull
  public final KYCCustomInputField idNumberField;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all of the views it
   * references together.
   */
  @NonNull
  public final Group previewGroup;

  /**
   * SimpleDraweeView is the Fresco image view.
   */
  @NonNull
  public final SimpleDraweeView previewImage;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final Group sampleGroup;

  @NonNull
  public final SimpleDraweeView sampleImage;

  @NonNull
  public final TextView viewSampleText;

  private KycRadioButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPhotoText, @NonNull TextView deleteImageText,
      @NonNull KYCCustomInputField idNumberField, @NonNull Group previewGroup,
      @NonNull SimpleDraweeView previewImage, @NonNull RadioButton radioButton,
      @NonNull Group sampleGroup, @NonNull SimpleDraweeView sampleImage,
      @NonNull TextView viewSampleText) {
    this.rootView = rootView;
    this.addPhotoText = addPhotoText;
    this.deleteImageText = deleteImageText;
    this.idNumberField = idNumberField;
    this.previewGroup = previewGroup;
    this.previewImage = previewImage;
    this.radioButton = radioButton;
    this.sampleGroup = sampleGroup;
    this.sampleImage = sampleImage;
    this.viewSampleText = viewSampleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must be false when parent is null, because the true branch calls
    // parent.addView without a null check.
    View root = inflater.inflate(R.layout.kyc_radio_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycRadioButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPhoto;
      TextView addPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoText == null) {
        break missingId;
      }

      id = R.id.deleteImagePreview;
      TextView deleteImageText = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageText == null) {
        break missingId;
      }

      id = R.id.idNumber;
      KYCCustomInputField idNumberField = ViewBindings.findChildViewById(rootView, id);
      if (idNumberField == null) {
        break missingId;
      }

      id = R.id.previewGroup;
      Group previewGroup = ViewBindings.findChildViewById(rootView, id);
      if (previewGroup == null) {
        break missingId;
      }

      id = R.id.previewImage;
      SimpleDraweeView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.sampleGroup;
      Group sampleGroup = ViewBindings.findChildViewById(rootView, id);
      if (sampleGroup == null) {
        break missingId;
      }

      // Field and id names differ here: the view with id R.id.view is stored as sampleImage.
      id = R.id.view;
      SimpleDraweeView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.viewSample;
      TextView viewSampleText = ViewBindings.findChildViewById(rootView, id);
      if (viewSampleText == null) {
        break missingId;
      }

      return new KycRadioButtonViewBinding((ConstraintLayout) rootView, addPhotoText,
          deleteImageText, idNumberField, previewGroup, previewImage, radioButton, sampleGroup,
          sampleImage, viewSampleText);
    }
    // If, for example, radioButton is the first id not found, id holds R.id.radioButton and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
