/*
 * Binds the crops screen to a typed object that holds a nested RecyclerviewLayoutBinding and a
 * ShimmerView. inflate inflates the layout detached and attaches it only on request, then calls
 * bind. bind finds the list's root by id and builds its nested binding, then finds the shimmer
 * view, and throws naming the first id that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ShimmerView;

public final class UserCropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the list's own children are reached through it rather than through this
   * class.
   */
  @NonNull
  public final RecyclerviewLayoutBinding cropDataList;

  @NonNull
  public final ShimmerView shimmerContainer;

  private UserCropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerviewLayoutBinding cropDataList, @NonNull ShimmerView shimmerContainer) {
    this.rootView = rootView;
    this.cropDataList = cropDataList;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, which gets the view through
    // addView.
    View root = inflater.inflate(R.layout.fragment_user_crops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCropsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropDataRecyclerView;
      // The id names the RecyclerView, but the view found here is treated as the root of the
      // nested layout and handed to RecyclerviewLayoutBinding.bind.
      View cropDataList = ViewBindings.findChildViewById(rootView, id);
      if (cropDataList == null) {
        break missingId;
      }
      // Runs before shimmerContainer is looked up, so an error inside the nested layout is raised
      // first.
      RecyclerviewLayoutBinding binding_cropDataList = RecyclerviewLayoutBinding.bind(cropDataList);

      id = R.id.shimmerContainer;
      ShimmerView shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new UserCropsBinding((ConstraintLayout) rootView, binding_cropDataList, shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
