/*
 * Binds the three action buttons of a layout whose root is a ConstraintLayout, giving a typed
 * reference to each. bind looks the buttons up by id in a fixed order and returns a binding only
 * when all three exist; otherwise it throws naming the first missing id. There is no inflate
 * method here, so callers pass in a hierarchy that was already inflated elsewhere.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class CropActionButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton askExpertButton;

  @NonNull
  public final ActionButton captureImageButton;

  @NonNull
  public final ActionButton cropDiseaseButton;

  private CropActionButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton askExpertButton, @NonNull ActionButton captureImageButton,
      @NonNull ActionButton cropDiseaseButton) {
    this.rootView = rootView;
    this.askExpertButton = askExpertButton;
    this.captureImageButton = captureImageButton;
    this.cropDiseaseButton = cropDiseaseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActionButtonsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first absent view.
    int id;
    // Each lookup searches the children of rootView; when one returns null, the break skips
    // straight to the exception with id set to that view.
    missingId: {
      id = R.id.askExpertButton;
      ActionButton askExpertButton = ViewBindings.findChildViewById(rootView, id);
      if (askExpertButton == null) {
        break missingId;
      }

      id = R.id.captureImageButton;
      ActionButton captureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (captureImageButton == null) {
        break missingId;
      }

      id = R.id.cropDiseaseButton;
      ActionButton cropDiseaseButton = ViewBindings.findChildViewById(rootView, id);
      if (cropDiseaseButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new CropActionButtonsBinding((ConstraintLayout) rootView, askExpertButton,
          captureImageButton, cropDiseaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
