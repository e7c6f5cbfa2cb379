/*
 * Binds the views of the activity_common layout into one object whose final fields are filled
 * once, by bind, and never change. inflate builds the view tree from the layout and hands its root
 * to bind. bind looks up each required child by ID and passes all of them to the private
 * constructor, so an instance exists only when the whole set was found. The first ID that cannot
 * be found stops the lookup and becomes a NullPointerException naming that ID, so callers never
 * receive a binding with a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCommonBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. contentLayout refers to this same
   * object, because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton allowPermissionButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView permissionDescription;

  @NonNull
  public final Group permissionGroup;

  @NonNull
  public final PermissionView permissionLayout;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final FrameLayout shimmerContainer;

  @NonNull
  public final ActionButton startUpdateButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Group updateGroup;

  /**
   * Private, so bind is the only way to create an instance. It stores the references it is given
   * and checks nothing.
   */
  private ActivityCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton allowPermissionButton, @NonNull AppBarLayout appBar,
      @NonNull TextView updateText, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout frameContainer, @NonNull TextView messageText,
      @NonNull TextView permissionDescription, @NonNull Group permissionGroup,
      @NonNull PermissionView permissionLayout, @NonNull ProgressView progressView,
      @NonNull FrameLayout shimmerContainer, @NonNull ActionButton startUpdateButton,
      @NonNull Toolbar toolbar, @NonNull Group updateGroup) {
    this.rootView = rootView;
    this.allowPermissionButton = allowPermissionButton;
    this.appBar = appBar;
    this.updateText = updateText;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.messageText = messageText;
    this.permissionDescription = permissionDescription;
    this.permissionGroup = permissionGroup;
    this.permissionLayout = permissionLayout;
    this.progressView = progressView;
    this.shimmerContainer = shimmerContainer;
    this.startUpdateButton = startUpdateButton;
    this.toolbar = toolbar;
    this.updateGroup = updateGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // container to build layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater create layout parameters
    // for the root from parent while leaving it detached. Attaching is done by hand on the next
    // lines, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup breaks out of the block, id still holds the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.allowPermissionButton;
      ActionButton allowPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appUpdateText;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // The root itself serves as contentLayout. There is no lookup here, so this step cannot
      // break out, but a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.frag_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.permissionDescriptionText;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.permissionGroup;
      Group permissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionGroup == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      PermissionView permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      FrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.startUpdateButton;
      ActionButton startUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateGroup;
      Group updateGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateGroup == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityCommonBinding((ConstraintLayout) rootView, allowPermissionButton, appBar,
          updateText, contentLayout, frameContainer, messageText, permissionDescription,
          permissionGroup, permissionLayout, progressView, shimmerContainer, startUpdateButton,
          toolbar, updateGroup);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:id/name
    // form, so a missing toolbar yields a message ending in that full name for toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
