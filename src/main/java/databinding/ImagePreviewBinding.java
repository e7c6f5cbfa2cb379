/*
 * Holds typed references to an image preview layout. It offers only bind, so the caller supplies
 * an already inflated view. bind looks up the cancel and image views and a layer view, and wraps
 * the retake and save includes in SectionHeaderBinding. container and the private root are the
 * same ConstraintLayout. The first missing child stops the lookup, and its id is reported by
 * resource name in a NullPointerException.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View layer;

  @NonNull
  public final SectionHeaderBinding retakeButton;

  /**
   * The same object as the root view, exposed publicly because getRoot is the only other way to
   * reach it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SectionHeaderBinding saveButton;

  private ImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelButton,
      @NonNull ImageView imageView, @NonNull View layer,
      @NonNull SectionHeaderBinding retakeButton, @NonNull ConstraintLayout container,
      @NonNull SectionHeaderBinding saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.imageView = imageView;
    this.layer = layer;
    this.retakeButton = retakeButton;
    this.container = container;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids they are found by: cancelButton uses cancel, imageView
      // uses image, and retakeButton and saveButton use retake and save.
      id = R.id.cancel;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.retake;
      // The retake include is found as a View, then SectionHeaderBinding.bind resolves its
      // children.
      View retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }
      SectionHeaderBinding binding_retakeButton = SectionHeaderBinding.bind(retakeButton);

      // No lookup is done here; the root itself is cast, so a root of another type throws
      // ClassCastException before the save lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.save;
      View saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      SectionHeaderBinding binding_saveButton = SectionHeaderBinding.bind(saveButton);

      return new ImagePreviewBinding((ConstraintLayout) rootView, cancelButton, imageView, layer,
          binding_retakeButton, container, binding_saveButton);
    }
    // Converts the id held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
