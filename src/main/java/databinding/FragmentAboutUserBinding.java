/*
 * Resolves every view of the about-user screen once, so callers reach them through final fields
 * instead of repeated lookups. inflate builds the tree unattached and passes its root to bind,
 * which walks the IDs in a fixed order, stops at the first absent one and throws with that ID's
 * resource name. Three children are included layouts; for each, bind checks the container view and
 * then wraps it in that layout's own binding class. The root must be a NestedScrollView, and each
 * child must be of the class its field declares or a subclass of it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;
import app.pellavio.com.farmer.compound_views.ShimmerView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

/**
 * View binding for fragment_about_user, with a NestedScrollView root. Many field names differ from
 * their layout IDs (barrierTop is R.id.barrier2, dcShimmer is R.id.dcShimmer, permissionView
 * is R.id.permissionLayout). When editing the layout, match views by ID, not by field name.
 */
public final class FragmentAboutUserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Bound from R.id.barrier3.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ShimmerView dcShimmer;

  @NonNull
  public final TextView melvaLioAddress;

  /**
   * Group under the ID melvaLioAvailableContainer; setting its visibility shows or hides all its
   * member views together.
   */
  @NonNull
  public final Group melvaLioAvailableGroup;

  @NonNull
  public final TextView melvaLioNo;

  /**
   * Bound from R.id.melvaLioNotAvailableContainer, which must be a TextView even though the ID
   * ends in Container.
   */
  @NonNull
  public final TextView melvaLioUnavailableLabel;

  @NonNull
  public final ConstraintLayout melvaLioPermissionContainer;

  /**
   * Declared as a plain Button, so any Button subclass in the layout also passes the cast in bind.
   */
  @NonNull
  public final Button directionButton;

  @NonNull
  public final ShimmerView followersShimmer;

  /**
   * Wraps the included followers layout; its children are fields of FollowersBinding, not of this
   * class.
   */
  @NonNull
  public final FollowersBinding followingFollowersContainer;

  @NonNull
  public final ShimmerView friendsShimmer;

  @NonNull
  public final TextView landDetailsAddLabel;

  @NonNull
  public final TextView landDetailsAddText;

  /**
   * The present and not-present Groups come from the IDs landDetailsPresentContainer and
   * landDetailsNotPresentContainer.
   */
  @NonNull
  public final Group landDetailsNotPresentGroup;

  @NonNull
  public final Group landDetailsPresentGroup;

  @NonNull
  public final TextView leasedInLabel;

  /**
   * Bound from R.id.leasedInLandContainer; leasedOutLandLayout and totalLandLayout follow the same
   * pattern, with Container in the ID and Layout in the field.
   */
  @NonNull
  public final RelativeLayout leasedInLandLayout;

  @NonNull
  public final TextView leasedInText;

  @NonNull
  public final TextView leasedOutLabel;

  @NonNull
  public final RelativeLayout leasedOutLandLayout;

  @NonNull
  public final TextView leasedOutText;

  @NonNull
  public final TextView nearestMelvaLioLabel;

  @NonNull
  public final PermissionView permissionView;

  /**
   * Binding for the included suggested-friends layout, built in bind from the view at
   * R.id.suggestedFriendsContainer.
   */
  @NonNull
  public final SuggestedFriendsBinding suggestedFriendsContainer;

  @NonNull
  public final RelativeLayout totalLandLayout;

  @NonNull
  public final TextView totalLandLabel;

  @NonNull
  public final TextView totalLandText;

  /**
   * Wraps the view at R.id.userCropsContainer in UserCropsBinding2, whose own fields reach the
   * crop views.
   */
  @NonNull
  public final UserCropsBinding2 userCropsBinding;

  /**
   * Bound from R.id.userLandDetailsContainer.
   */
  @NonNull
  public final ConstraintLayout userLandDetailsLayout;

  @NonNull
  public final TextView userLandDetailsLabel;

  @NonNull
  public final TextView userLandEditLabel;

  /**
   * ActionButton is a custom view class, so the element under R.id.yourFarms must be that class or
   * a subclass of it.
   */
  @NonNull
  public final ActionButton yourFarms;

  /**
   * Private, so instances come only through bind, after every lookup has succeeded.
   */
  private FragmentAboutUserBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierTop, @NonNull Barrier barrierBottom,
      @NonNull ShimmerView dcShimmer, @NonNull TextView melvaLioAddress,
      @NonNull Group melvaLioAvailableGroup, @NonNull TextView melvaLioNo,
      @NonNull TextView melvaLioUnavailableLabel,
      @NonNull ConstraintLayout melvaLioPermissionContainer, @NonNull Button directionButton,
      @NonNull ShimmerView followersShimmer,
      @NonNull FollowersBinding followingFollowersContainer, @NonNull ShimmerView friendsShimmer,
      @NonNull TextView landDetailsAddLabel, @NonNull TextView landDetailsAddText,
      @NonNull Group landDetailsNotPresentGroup, @NonNull Group landDetailsPresentGroup,
      @NonNull TextView leasedInLabel, @NonNull RelativeLayout leasedInLandLayout,
      @NonNull TextView leasedInText, @NonNull TextView leasedOutLabel,
      @NonNull RelativeLayout leasedOutLandLayout, @NonNull TextView leasedOutText,
      @NonNull TextView nearestMelvaLioLabel, @NonNull PermissionView permissionView,
      @NonNull SuggestedFriendsBinding suggestedFriendsContainer,
      @NonNull RelativeLayout totalLandLayout, @NonNull TextView totalLandLabel,
      @NonNull TextView totalLandText, @NonNull UserCropsBinding2 userCropsBinding,
      @NonNull ConstraintLayout userLandDetailsLayout, @NonNull TextView userLandDetailsLabel,
      @NonNull TextView userLandEditLabel, @NonNull ActionButton yourFarms) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.dcShimmer = dcShimmer;
    this.melvaLioAddress = melvaLioAddress;
    this.melvaLioAvailableGroup = melvaLioAvailableGroup;
    this.melvaLioNo = melvaLioNo;
    this.melvaLioUnavailableLabel = melvaLioUnavailableLabel;
    this.melvaLioPermissionContainer = melvaLioPermissionContainer;
    this.directionButton = directionButton;
    this.followersShimmer = followersShimmer;
    this.followingFollowersContainer = followingFollowersContainer;
    this.friendsShimmer = friendsShimmer;
    this.landDetailsAddLabel = landDetailsAddLabel;
    this.landDetailsAddText = landDetailsAddText;
    this.landDetailsNotPresentGroup = landDetailsNotPresentGroup;
    this.landDetailsPresentGroup = landDetailsPresentGroup;
    this.leasedInLabel = leasedInLabel;
    this.leasedInLandLayout = leasedInLandLayout;
    this.leasedInText = leasedInText;
    this.leasedOutLabel = leasedOutLabel;
    this.leasedOutLandLayout = leasedOutLandLayout;
    this.leasedOutText = leasedOutText;
    this.nearestMelvaLioLabel = nearestMelvaLioLabel;
    this.permissionView = permissionView;
    this.suggestedFriendsContainer = suggestedFriendsContainer;
    this.totalLandLayout = totalLandLayout;
    this.totalLandLabel = totalLandLabel;
    this.totalLandText = totalLandText;
    this.userCropsBinding = userCropsBinding;
    this.userLandDetailsLayout = userLandDetailsLayout;
    this.userLandDetailsLabel = userLandDetailsLabel;
    this.userLandEditLabel = userLandEditLabel;
    this.yourFarms = yourFarms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that holds every bound child.
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers always state a parent, or null, and
   * whether to attach.
   */
  @NonNull
  public static FragmentAboutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root rather than the
    // parent; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_about_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID surfaces from bind as NullPointerException, so inflate either returns a fully
    // bound object or throws.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.barrier2;
      // findChildViewById is generic, so a view of the wrong class at this ID fails with
      // ClassCastException at this assignment instead of being treated as missing.
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.dcShimmer;
      ShimmerView dcShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dcShimmer == null) {
        break missingId;
      }

      id = R.id.melvaLioAddress;
      TextView melvaLioAddress = ViewBindings.findChildViewById(rootView, id);
      if (melvaLioAddress == null) {
        break missingId;
      }

      id = R.id.melvaLioAvailableContainer;
      Group melvaLioAvailableGroup = ViewBindings.findChildViewById(rootView, id);
      if (melvaLioAvailableGroup == null) {
        break missingId;
      }

      id = R.id.melvaLioNo;
      TextView melvaLioNo = ViewBindings.findChildViewById(rootView, id);
      if (melvaLioNo == null) {
        break missingId;
      }

      id = R.id.melvaLioNotAvailableContainer;
      TextView melvaLioUnavailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (melvaLioUnavailableLabel == null) {
        break missingId;
      }

      id = R.id.melvaLioPermissionContainer;
      ConstraintLayout melvaLioPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (melvaLioPermissionContainer == null) {
        break missingId;
      }

      id = R.id.directionButton;
      Button directionButton = ViewBindings.findChildViewById(rootView, id);
      if (directionButton == null) {
        break missingId;
      }

      id = R.id.followersShimmer;
      ShimmerView followersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (followersShimmer == null) {
        break missingId;
      }

      id = R.id.followingFollowersContainer;
      // Looked up as a plain View, because only the included layout's binding class declares the
      // types inside it.
      View followingFollowersContainerView = ViewBindings.findChildViewById(rootView, id);
      if (followingFollowersContainerView == null) {
        break missingId;
      }
      // The nested binding is exposed as a field, so callers reach the included views through
      // followingFollowersContainer.
      FollowersBinding followingFollowersContainer = FollowersBinding.bind(followingFollowersContainerView);

      // id is reassigned before every lookup, so if the block is left early the message names the
      // view that was just found missing.
      id = R.id.friendsShimmer;
      ShimmerView friendsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (friendsShimmer == null) {
        break missingId;
      }

      id = R.id.landDetailsAddLabel;
      TextView landDetailsAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (landDetailsAddLabel == null) {
        break missingId;
      }

      id = R.id.landDetailsAddText;
      TextView landDetailsAddText = ViewBindings.findChildViewById(rootView, id);
      if (landDetailsAddText == null) {
        break missingId;
      }

      id = R.id.landDetailsNotPresentContainer;
      Group landDetailsNotPresentGroup = ViewBindings.findChildViewById(rootView, id);
      if (landDetailsNotPresentGroup == null) {
        break missingId;
      }

      id = R.id.landDetailsPresentContainer;
      Group landDetailsPresentGroup = ViewBindings.findChildViewById(rootView, id);
      if (landDetailsPresentGroup == null) {
        break missingId;
      }

      id = R.id.leasedInLabel;
      TextView leasedInLabel = ViewBindings.findChildViewById(rootView, id);
      if (leasedInLabel == null) {
        break missingId;
      }

      id = R.id.leasedInLandContainer;
      RelativeLayout leasedInLandLayout = ViewBindings.findChildViewById(rootView, id);
      if (leasedInLandLayout == null) {
        break missingId;
      }

      id = R.id.leasedInText;
      TextView leasedInText = ViewBindings.findChildViewById(rootView, id);
      if (leasedInText == null) {
        break missingId;
      }

      id = R.id.leasedOutLabel;
      TextView leasedOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (leasedOutLabel == null) {
        break missingId;
      }

      id = R.id.leasedOutLandContainer;
      RelativeLayout leasedOutLandLayout = ViewBindings.findChildViewById(rootView, id);
      if (leasedOutLandLayout == null) {
        break missingId;
      }

      id = R.id.leasedOutText;
      TextView leasedOutText = ViewBindings.findChildViewById(rootView, id);
      if (leasedOutText == null) {
        break missingId;
      }

      id = R.id.nearestMelvaLioLabel;
      TextView nearestMelvaLioLabel = ViewBindings.findChildViewById(rootView, id);
      if (nearestMelvaLioLabel == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.suggestedFriendsContainer;
      // Second included layout, handled the same way: check the container here, then let
      // SuggestedFriendsBinding bind its children.
      View suggestedFriendsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedFriendsContainerView == null) {
        break missingId;
      }
      SuggestedFriendsBinding suggestedFriendsContainer = SuggestedFriendsBinding.bind(suggestedFriendsContainerView);

      id = R.id.totalLandContainer;
      RelativeLayout totalLandLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLandLayout == null) {
        break missingId;
      }

      id = R.id.totalLandLabel;
      TextView totalLandLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLandLabel == null) {
        break missingId;
      }

      id = R.id.totalLandText;
      TextView totalLandText = ViewBindings.findChildViewById(rootView, id);
      if (totalLandText == null) {
        break missingId;
      }

      id = R.id.userCropsContainer;
      // Third included layout; the local variable keeps the ID's name while the field is called
      // userCropsBinding.
      View userCropsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCropsContainer == null) {
        break missingId;
      }
      UserCropsBinding2 userCropsBinding = UserCropsBinding2.bind(userCropsContainer);

      id = R.id.userLandDetailsContainer;
      ConstraintLayout userLandDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLandDetailsLayout == null) {
        break missingId;
      }

      id = R.id.userLandDetailsLabel;
      TextView userLandDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLandDetailsLabel == null) {
        break missingId;
      }

      id = R.id.userLandEditLabel;
      TextView userLandEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLandEditLabel == null) {
        break missingId;
      }

      id = R.id.yourFarms;
      ActionButton yourFarms = ViewBindings.findChildViewById(rootView, id);
      if (yourFarms == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. Many neighbouring arguments share the type
      // TextView, so swapping two would still compile yet bind the wrong views; the root cast
      // throws ClassCastException unless the layout root is a NestedScrollView.
      return new FragmentAboutUserBinding((NestedScrollView) rootView, barrierTop, barrierBottom,
          dcShimmer, melvaLioAddress, melvaLioAvailableGroup, melvaLioNo,
          melvaLioUnavailableLabel, melvaLioPermissionContainer, directionButton,
          followersShimmer, followingFollowersContainer, friendsShimmer, landDetailsAddLabel,
          landDetailsAddText, landDetailsNotPresentGroup, landDetailsPresentGroup, leasedInLabel,
          leasedInLandLayout, leasedInText, leasedOutLabel, leasedOutLandLayout, leasedOutText,
          nearestMelvaLioLabel, permissionView, suggestedFriendsContainer, totalLandLayout,
          totalLandLabel, totalLandText, userCropsBinding, userLandDetailsLayout,
          userLandDetailsLabel, userLandEditLabel, yourFarms);
    }
    // getResourceName gives the full package:type/entry name of the ID for the message; views
    // after the first missing one are never checked, so fixing one ID can reveal the next on a
    // later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
