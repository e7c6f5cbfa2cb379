/*
 * Binds the user-following screen: a ConstraintLayout root containing a SwipeRefreshLayout, a list
 * included as a RecyclerviewLayoutBinding, and an empty-state view included as a
 * ShareDialogBinding. inflate builds the tree from R.layout.fragment_user_following and calls
 * bind. bind takes the root itself as the container field, then resolves three ids, wrapping each
 * included view in its nested binding as soon as it is found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class FragmentUserFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so container and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerviewLayoutBinding userFollowingList;

  @NonNull
  public final ShareDialogBinding zeroFollowingCountLayout;

  private FragmentUserFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerviewLayoutBinding userFollowingList,
      @NonNull ShareDialogBinding zeroFollowingCountLayout) {
    this.rootView = rootView;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.userFollowingList = userFollowingList;
    this.zeroFollowingCountLayout = zeroFollowingCountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it takes layout params from the parent; attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFollowingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the container, so no id lookup is needed for it. A root that is not a
      // ConstraintLayout fails with a ClassCastException here, before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.userFollowingList;
      View userFollowingList = ViewBindings.findChildViewById(rootView, id);
      if (userFollowingList == null) {
        break missingId;
      }
      // The list view is wrapped right after its lookup, so its nested bind runs before
      // zeroFollowingCountLayout is searched.
      RecyclerviewLayoutBinding binding_userFollowingList = RecyclerviewLayoutBinding.bind(userFollowingList);

      id = R.id.zeroFollowingCountLayout;
      View zeroFollowingCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroFollowingCountLayout == null) {
        break missingId;
      }
      // The view under R.id.zeroFollowingCountLayout is handed to ShareDialogBinding.bind, so that
      // class, not this one, decides what the empty-state view must contain.
      ShareDialogBinding binding_zeroFollowingCountLayout = ShareDialogBinding.bind(zeroFollowingCountLayout);

      return new FragmentUserFollowingBinding((ConstraintLayout) rootView, container, refreshLayout,
          binding_userFollowingList, binding_zeroFollowingCountLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
