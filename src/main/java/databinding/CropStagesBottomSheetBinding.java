/*
 * Binds a bottom-sheet layout, rooted in a RelativeLayout, that shows a crop-stages text above an
 * embedded list. bind looks up the text and the list container. It then binds the container
 * through RecyclerviewLayoutBinding, so the list's own views are reached from cropStagesView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class CropStagesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cropStagesText;

  @NonNull
  public final RecyclerviewLayoutBinding cropStagesView;

  private CropStagesBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cropStagesText, @NonNull RecyclerviewLayoutBinding cropStagesView) {
    this.rootView = rootView;
    this.cropStagesText = cropStagesText;
    this.cropStagesView = cropStagesView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropStagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_crop_stages_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropStagesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block with id set to the missing view, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.cropStagesText;
      TextView cropStagesText = ViewBindings.findChildViewById(rootView, id);
      if (cropStagesText == null) {
        break missingId;
      }

      id = R.id.cropStagesView;
      View cropStagesView = ViewBindings.findChildViewById(rootView, id);
      if (cropStagesView == null) {
        break missingId;
      }
      // cropStagesView is the included layout's root view, and binding it here can throw its own
      // exception for missing children.
      RecyclerviewLayoutBinding binding_cropStagesView = RecyclerviewLayoutBinding.bind(cropStagesView);

      return new CropStagesBottomSheetBinding((RelativeLayout) rootView, cropStagesText,
          binding_cropStagesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
