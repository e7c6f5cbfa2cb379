/*
 * Binds the fragment_user_followers layout, whose root and inviteYourFriends child are both
 * RelativeLayouts. Two included children are exposed as nested bindings rather than views. bind
 * checks five ids in order, wrapping each included layout as soon as it is found, and then builds
 * the instance. The first id it cannot find becomes the subject of the exception it throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class UserFollowersBinding implements ViewBinding {
  /**
   * Typed RelativeLayout; getRoot returns it under that type, overriding the View return of
   * ViewBinding.getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout inviteYourFriends;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView shareYourProfile;

  /**
   * A RecyclerviewLayoutBinding shared in type with the comment screen; its inner views come
   * through this field.
   */
  @NonNull
  public final RecyclerviewLayoutBinding userFollowersList;

  /**
   * A ShareDialogBinding built from the child with id zeroFollowCountLayout.
   */
  @NonNull
  public final ShareDialogBinding zeroFollowCountLayout;

  private UserFollowersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout inviteYourFriends, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView shareYourProfile, @NonNull RecyclerviewLayoutBinding userFollowersList,
      @NonNull ShareDialogBinding zeroFollowCountLayout) {
    this.rootView = rootView;
    this.inviteYourFriends = inviteYourFriends;
    this.refreshLayout = refreshLayout;
    this.shareYourProfile = shareYourProfile;
    this.userFollowersList = userFollowersList;
    this.zeroFollowCountLayout = zeroFollowCountLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFollowersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inviteYourFriends;
      RelativeLayout inviteYourFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteYourFriends == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shareYourProfile;
      TextView shareYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (shareYourProfile == null) {
        break missingId;
      }

      id = R.id.userFollowersList;
      View userFollowersList = ViewBindings.findChildViewById(rootView, id);
      if (userFollowersList == null) {
        break missingId;
      }
      // The included layout is bound here, before zeroFollowCountLayout is looked up.
      RecyclerviewLayoutBinding binding_userFollowersList = RecyclerviewLayoutBinding.bind(userFollowersList);

      id = R.id.zeroFollowCountLayout;
      View zeroFollowCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroFollowCountLayout == null) {
        break missingId;
      }
      ShareDialogBinding binding_zeroFollowCountLayout = ShareDialogBinding.bind(zeroFollowCountLayout);

      // Built only after all five lookups and both nested binds succeed; the cast requires the
      // view given to bind to be a RelativeLayout.
      return new UserFollowersBinding((RelativeLayout) rootView, inviteYourFriends, refreshLayout,
          shareYourProfile, binding_userFollowersList, binding_zeroFollowCountLayout);
    }
    // For example, if refreshLayout and zeroFollowCountLayout are both absent, inviteYourFriends
    // resolves, the break leaves id at R.id.refreshLayout, and only refreshLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
