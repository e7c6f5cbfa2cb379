/*
 * Binds the disease-photo capture screen, a NestedScrollView holding a heading, two photo guide
 * views for blurred and clear samples, camera and gallery action buttons and a vertical guideline.
 * inflate creates the tree from the layout resource and passes the root to bind. bind fetches the
 * six children in order and builds a holder whose fields never change, or throws naming the first
 * ID it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.disease_detection.compound_views.PhotoGuideView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TakeDiseasePhotoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PhotoGuideView blurImageSampleView;

  @NonNull
  public final PhotoGuideView clearImageSampleView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ActionButton selectPhotoFromCamera;

  @NonNull
  public final ActionButton selectPhotoFromGallery;

  @NonNull
  public final Guideline verticalLine;

  private TakeDiseasePhotoBinding(@NonNull NestedScrollView rootView,
      @NonNull PhotoGuideView blurImageSampleView, @NonNull PhotoGuideView clearImageSampleView,
      @NonNull TextView heading, @NonNull ActionButton selectPhotoFromCamera,
      @NonNull ActionButton selectPhotoFromGallery, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.blurImageSampleView = blurImageSampleView;
    this.clearImageSampleView = clearImageSampleView;
    this.heading = heading;
    this.selectPhotoFromCamera = selectPhotoFromCamera;
    this.selectPhotoFromGallery = selectPhotoFromGallery;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeDiseasePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout parameters from the
    // parent without being added yet; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_take_disease_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeDiseasePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups reassigns id before searching, so whichever check fails leaves its
    // own ID behind for the message after the block.
    missingId: {
      id = R.id.blurImageSampleView;
      PhotoGuideView blurImageSampleView = ViewBindings.findChildViewById(rootView, id);
      if (blurImageSampleView == null) {
        break missingId;
      }

      id = R.id.clearImageSampleView;
      PhotoGuideView clearImageSampleView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageSampleView == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.selectPhotoFromCamera;
      // Both camera and gallery entries are ActionButton views; a view with this ID of any other
      // type makes this assignment throw ClassCastException.
      ActionButton selectPhotoFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoFromCamera == null) {
        break missingId;
      }

      id = R.id.selectPhotoFromGallery;
      ActionButton selectPhotoFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoFromGallery == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, the type that getRoot then returns
      // without further casting.
      return new TakeDiseasePhotoBinding((NestedScrollView) rootView, blurImageSampleView,
          clearImageSampleView, heading, selectPhotoFromCamera, selectPhotoFromGallery,
          verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
