/*
 * Binds the fragment_about_other_user layout, whose NestedScrollView root holds three included
 * sections, each wrapped in its own nested binding. inflate builds the view tree and hands it to
 * bind. bind looks up the three containers in a fixed order and binds each include as soon as it
 * is found, and only then constructs the object. A failure at any step stops the lookup and
 * throws, so a caller either gets a fully populated binding or none.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.pellavio.com.farmer.R;

public final class AboutOtherUserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FollowersBinding followingFollowersContainer;

  @NonNull
  public final SuggestedFriendsBinding suggestedFriendsContainer;

  @NonNull
  public final UserCropsBinding2 userCropsContainer;

  private AboutOtherUserBinding(@NonNull NestedScrollView rootView,
      @NonNull FollowersBinding followingFollowersContainer,
      @NonNull SuggestedFriendsBinding suggestedFriendsContainer,
      @NonNull UserCropsBinding2 userCropsContainer) {
    this.rootView = rootView;
    this.followingFollowersContainer = followingFollowersContainer;
    this.suggestedFriendsContainer = suggestedFriendsContainer;
    this.userCropsContainer = userCropsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutOtherUserBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break out of the labelled block it names
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.followingFollowersContainer;
      View followingFollowersContainer = ViewBindings.findChildViewById(rootView, id);
      if (followingFollowersContainer == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup; if a view inside the followers include is
      // absent, that call throws and the remaining containers are never searched.
      FollowersBinding binding_followingFollowersContainer = FollowersBinding.bind(followingFollowersContainer);

      id = R.id.suggestedFriendsContainer;
      View suggestedFriendsContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestedFriendsContainer == null) {
        break missingId;
      }
      SuggestedFriendsBinding binding_suggestedFriendsContainer = SuggestedFriendsBinding.bind(suggestedFriendsContainer);

      id = R.id.userCropsContainer;
      View userCropsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCropsContainer == null) {
        break missingId;
      }
      UserCropsBinding2 binding_userCropsContainer = UserCropsBinding2.bind(userCropsContainer);

      // The root is cast, so bind accepts only a view whose root is a NestedScrollView; any other
      // type fails with ClassCastException here.
      return new AboutOtherUserBinding((NestedScrollView) rootView,
          binding_followingFollowersContainer, binding_suggestedFriendsContainer,
          binding_userCropsContainer);
    }
    // getResourceName turns the int ID into its package:id/name form for the exception message, so
    // a missing userCropsContainer is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AboutOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root;
    // attaching is done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_other_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
