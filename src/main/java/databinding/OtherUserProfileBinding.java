/*
 * Typed access to the views of fragment_other_user_profile, whose root is a RelativeLayout.
 * inflate creates the view tree and hands it to bind. bind resolves eleven direct children by id
 * and wraps the included user-info tabs section in IncludedUserInfoTabsBinding. The holder is
 * built only after every lookup succeeds. The first missing id ends the lookups and is reported in
 * the exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherUserProfileBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package, the root here is a RelativeLayout, which is also the
   * type that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView followFollowingButton;

  @NonNull
  public final TextView isVerifiedText;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final FrameLayout parentImage;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final SimpleDraweeView userImage;

  /**
   * Binding of an included layout; the tab views inside it are reached through this object's own
   * fields.
   */
  @NonNull
  public final IncludedUserInfoTabsBinding userInfoTabs;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView verifiedTick;

  /**
   * Private so that only bind creates instances. Several parameters share the TextView, ImageView
   * or ConstraintLayout type, so the argument order must match bind's call exactly, or views would
   * be swapped without any compile error.
   */
  private OtherUserProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView followFollowingButton,
      @NonNull TextView isVerifiedText, @NonNull ImageView menu,
      @NonNull ConstraintLayout nameLayout, @NonNull FrameLayout parentImage,
      @NonNull ConstraintLayout profileContainer, @NonNull SimpleDraweeView userImage,
      @NonNull IncludedUserInfoTabsBinding userInfoTabs, @NonNull TextView userName,
      @NonNull ImageView verifiedTick) {
    this.rootView = rootView;
    this.address = address;
    this.collapsingToolbar = collapsingToolbar;
    this.followFollowingButton = followFollowingButton;
    this.isVerifiedText = isVerifiedText;
    this.menu = menu;
    this.nameLayout = nameLayout;
    this.parentImage = parentImage;
    this.profileContainer = profileContainer;
    this.userImage = userImage;
    this.userInfoTabs = userInfoTabs;
    this.userName = userName;
    this.verifiedTick = verifiedTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets LayoutInflater create layout params from the
    // parent.
    View root = inflater.inflate(R.layout.fragment_other_user_profile, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherUserProfileBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    // The first null result breaks out of this block, which skips the constructor call; no later
    // id is tried.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.followFollowingButton;
      TextView followFollowingButton = ViewBindings.findChildViewById(rootView, id);
      if (followFollowingButton == null) {
        break missingId;
      }

      id = R.id.isVerifiedText;
      TextView isVerifiedText = ViewBindings.findChildViewById(rootView, id);
      if (isVerifiedText == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.parentImage;
      FrameLayout parentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentImage == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.userImage;
      SimpleDraweeView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInfoTabs;
      View userInfoTabsView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTabsView == null) {
        break missingId;
      }
      // The included layout's children are resolved by IncludedUserInfoTabsBinding.bind, not by
      // the checks in this method.
      IncludedUserInfoTabsBinding userInfoTabs = IncludedUserInfoTabsBinding.bind(userInfoTabsView);

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verifiedTick;
      ImageView verifiedTick = ViewBindings.findChildViewById(rootView, id);
      if (verifiedTick == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new OtherUserProfileBinding((RelativeLayout) rootView, address, collapsingToolbar,
          followFollowingButton, isVerifiedText, menu, nameLayout, parentImage, profileContainer,
          userImage, userInfoTabs, userName, verifiedTick);
    }
    // The message carries the package:type/entry name of the missing id. For example, a missing
    // verifiedTick gives a message ending in id/verifiedTick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
