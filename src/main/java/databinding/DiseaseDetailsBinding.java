/*
 * Binds the disease details bottom sheet layout, whose root is a ConstraintLayout, to a cross
 * image, a disease name text view and two nested bindings for bottomCta and imageList. bind looks
 * up the four ids in order. The two nested ones are found as plain views and wrapped by
 * ImageWithTitleBinding.bind and RecordListBinding.bind before the next lookup. Any missing id
 * stops the sequence and throws with that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class DiseaseDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageWithTitleBinding bottomCta;

  public final ImageView crossImg;

  public final TextView diseaseName;

  public final RecordListBinding imageList;

  private DiseaseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageWithTitleBinding bottomCta, @NonNull ImageView crossImg,
      @NonNull TextView diseaseName, @NonNull RecordListBinding imageList) {
    this.rootView = rootView;
    this.bottomCta = bottomCta;
    this.crossImg = crossImg;
    this.diseaseName = diseaseName;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the ConstraintLayout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_disease_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomCta;
      // Found as a View because the field keeps the nested binding made from it, not the view.
      View bottomCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomCta == null) {
        break missingId;
      }
      // Wrapping happens right after this lookup, before crossImg is checked, so the nested bind
      // runs even if a later lookup fails.
      ImageWithTitleBinding binding_bottomCta = ImageWithTitleBinding.bind(bottomCta);

      id = R.id.crossImg;
      ImageView crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.diseaseName;
      TextView diseaseName = ViewBindings.findChildViewById(rootView, id);
      if (diseaseName == null) {
        break missingId;
      }

      id = R.id.imageList;
      View imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }
      RecordListBinding binding_imageList = RecordListBinding.bind(imageList);

      return new DiseaseDetailsBinding((ConstraintLayout) rootView, binding_bottomCta, crossImg,
          diseaseName, binding_imageList);
    }
    // Reached only through break; id names whichever of the four lookups first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
