/*
 * Binds a RelativeLayout holding two container layouts, an image, four texts and a RecyclerView to
 * typed fields. There is no inflate here, so the caller must inflate the layout and pass its root
 * to bind. bind looks up all eight children by id in a fixed order. The first missing child ends
 * bind with a NullPointerException naming its id, and a binding is built only when all eight are
 * present.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBindings;

public final class UserCropsBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both containers must exist in the layout; bind fails if either is absent.
   */
  @NonNull
  public final RelativeLayout cropsNotPresentContainer;

  @NonNull
  public final RelativeLayout cropsPresentContainer;

  @NonNull
  public final ImageView imageNoCrop;

  @NonNull
  public final TextView userCropAddLabel;

  @NonNull
  public final TextView userCropAddText;

  @NonNull
  public final TextView userCropEditLabel;

  @NonNull
  public final TextView userCropsLabel;

  @NonNull
  public final RecyclerView userCropsRecyclerView;

  private UserCropsBinding2(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cropsNotPresentContainer,
      @NonNull RelativeLayout cropsPresentContainer, @NonNull ImageView imageNoCrop,
      @NonNull TextView userCropAddLabel, @NonNull TextView userCropAddText,
      @NonNull TextView userCropEditLabel, @NonNull TextView userCropsLabel,
      @NonNull RecyclerView userCropsRecyclerView) {
    this.rootView = rootView;
    this.cropsNotPresentContainer = cropsNotPresentContainer;
    this.cropsPresentContainer = cropsPresentContainer;
    this.imageNoCrop = imageNoCrop;
    this.userCropAddLabel = userCropAddLabel;
    this.userCropAddText = userCropAddText;
    this.userCropEditLabel = userCropEditLabel;
    this.userCropsLabel = userCropsLabel;
    this.userCropsRecyclerView = userCropsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated layout root, not a parent that contains it, because lookups
   * search beneath rootView and the final cast needs a RelativeLayout.
   */
  @NonNull
  public static UserCropsBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id holds the lookup under way, so a break reports that view. For example, with
    // userCropAddText absent, the first four lookups pass and the error names userCropAddText.
    missingId: {
      id = R.id.cropsNotPresentContainer;
      RelativeLayout cropsNotPresentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropsNotPresentContainer == null) {
        break missingId;
      }

      id = R.id.cropsPresentContainer;
      RelativeLayout cropsPresentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropsPresentContainer == null) {
        break missingId;
      }

      id = R.id.imageNoCrop;
      ImageView imageNoCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageNoCrop == null) {
        break missingId;
      }

      id = R.id.userCropAddLabel;
      TextView userCropAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (userCropAddLabel == null) {
        break missingId;
      }

      id = R.id.userCropAddText;
      TextView userCropAddText = ViewBindings.findChildViewById(rootView, id);
      if (userCropAddText == null) {
        break missingId;
      }

      id = R.id.userCropEditLabel;
      TextView userCropEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (userCropEditLabel == null) {
        break missingId;
      }

      id = R.id.userCropsLabel;
      TextView userCropsLabel = ViewBindings.findChildViewById(rootView, id);
      if (userCropsLabel == null) {
        break missingId;
      }

      id = R.id.userCropsRecyclerView;
      // The generic lookup casts on assignment, so a view under this id that is not a RecyclerView
      // throws ClassCastException rather than the missing-view error.
      RecyclerView userCropsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userCropsRecyclerView == null) {
        break missingId;
      }

      return new UserCropsBinding2((RelativeLayout) rootView, cropsNotPresentContainer,
          cropsPresentContainer, imageNoCrop, userCropAddLabel, userCropAddText, userCropEditLabel,
          userCropsLabel, userCropsRecyclerView);
    }
    // Reached only by a break. getResourceName gives the id's package:type/name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
