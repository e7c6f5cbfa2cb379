/*
 * Binds the crop sowing-date template, a ConstraintLayout with a crop icon, a crop name, a sowing
 * date, an add-date text and a guideline. inflate builds the view tree and hands it to bind. bind
 * looks up every child in a fixed order and either returns a binding holding them all or throws
 * naming the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CropSowingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addSowingDate;

  @NonNull
  public final SimpleDraweeView cropIcon;

  @NonNull
  public final TextView cropName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView sowingDate;

  private CropSowingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addSowingDate, @NonNull SimpleDraweeView cropIcon,
      @NonNull TextView cropName, @NonNull Guideline guideline, @NonNull TextView sowingDate) {
    this.rootView = rootView;
    this.addSowingDate = addSowingDate;
    this.cropIcon = cropIcon;
    this.cropName = cropName;
    this.guideline = guideline;
    this.sowingDate = sowingDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropSowingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the parent supplies layout
    // parameters and the root is added below, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.template_crop_sowing_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropSowingDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if cropIcon and sowingDate are both missing, the exception
    // names cropIcon because the block exits at the first failure.
    missingId: {
      id = R.id.addSowingDate;
      TextView addSowingDate = ViewBindings.findChildViewById(rootView, id);
      if (addSowingDate == null) {
        break missingId;
      }

      id = R.id.cropIcon;
      SimpleDraweeView cropIcon = ViewBindings.findChildViewById(rootView, id);
      if (cropIcon == null) {
        break missingId;
      }

      id = R.id.cropName;
      TextView cropName = ViewBindings.findChildViewById(rootView, id);
      if (cropName == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.guideline;
      // A Guideline is a real view in the tree, so it is looked up and required like the text
      // views.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sowingDate;
      TextView sowingDate = ViewBindings.findChildViewById(rootView, id);
      if (sowingDate == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new CropSowingDateBinding((ConstraintLayout) rootView, addSowingDate, cropIcon,
          cropName, guideline, sowingDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
