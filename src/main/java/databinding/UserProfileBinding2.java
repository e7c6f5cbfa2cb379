/*
 * View binding for the user profile fragment layout, with typed references to the profile header,
 * completion progress, shimmer, loading view, image, mobile, editable name, verified tick and a
 * nested TemplateViewpagerBinding for the tabs. inflate inflates fragment_user_profile without
 * attaching, adds it to the parent when asked, then calls bind. bind finds each required child by
 * id in a fixed order; the first one missing ends the labeled block and its resource name goes
 * into a NullPointerException. When all are present, the root is cast to ConstraintLayout and
 * everything goes to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.compound_views.ShimmerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class UserProfileBinding2 implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is separate from profileContainer, which is a child
   * found by id.
   */
  private final ConstraintLayout rootView;

  public final TextView address;

  /**
   * A Material CollapsingToolbarLayout, which collapses the header area as the content scrolls.
   */
  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView credit;

  public final ImageView editProfile;

  public final TextView editProfilePicture;

  public final FrameLayout parentImage;

  public final ProgressBar profileCompletionProgress;

  public final TextView profileCompletionText;

  public final ConstraintLayout profileContainer;

  public final Group profileGroup;

  /**
   * Custom shimmer view from the app's compound views, bound by id like the other children.
   */
  public final ShimmerView profileShimmer;

  public final ProgressView progressBarView;

  public final SimpleDraweeView userImage;

  /**
   * Binding of the included view pager layout rather than a plain view, so its children are
   * reached through this object.
   */
  public final TemplateViewpagerBinding userInfoTabs;

  public final TextView userMobile;

  /**
   * An EditText, so the name can be edited in place and not only shown.
   */
  public final EditText userName;

  public final ImageView verifiedTick;

  private UserProfileBinding2(ConstraintLayout rootView, TextView address,
      CollapsingToolbarLayout collapsingToolbar, TextView credit,
      ImageView editProfile, TextView editProfilePicture,
      FrameLayout parentImage, ProgressBar profileCompletionProgress,
      TextView profileCompletionText, ConstraintLayout profileContainer,
      Group profileGroup, ShimmerView profileShimmer,
      ProgressView progressBarView, SimpleDraweeView userImage,
      TemplateViewpagerBinding userInfoTabs, TextView userMobile,
      EditText userName, ImageView verifiedTick) {
    this.rootView = rootView;
    this.address = address;
    this.collapsingToolbar = collapsingToolbar;
    this.credit = credit;
    this.editProfile = editProfile;
    this.editProfilePicture = editProfilePicture;
    this.parentImage = parentImage;
    this.profileCompletionProgress = profileCompletionProgress;
    this.profileCompletionText = profileCompletionText;
    this.profileContainer = profileContainer;
    this.profileGroup = profileGroup;
    this.profileShimmer = profileShimmer;
    this.progressBarView = progressBarView;
    this.userImage = userImage;
    this.userInfoTabs = userInfoTabs;
    this.userMobile = userMobile;
    this.userName = userName;
    this.verifiedTick = verifiedTick;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserProfileBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attachment is done
    // only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView fails.
      parent.addView(root);
    }
    // bind throws if any required id is missing, so inflate does too.
    return bind(root);
  }

  public static UserProfileBinding2 bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, R.id.credit);
      if (credit == null) {
        break missingId;
      }

      id = R.id.editProfile;
      ImageView editProfile = ViewBindings.findChildViewById(rootView, R.id.editProfile);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.editProfilePicture;
      TextView editProfilePicture = ViewBindings.findChildViewById(rootView, R.id.editProfilePicture);
      if (editProfilePicture == null) {
        break missingId;
      }

      id = R.id.parentImage;
      FrameLayout parentImage = ViewBindings.findChildViewById(rootView, R.id.parentImage);
      if (parentImage == null) {
        break missingId;
      }

      id = R.id.profileCompletionProgress;
      ProgressBar profileCompletionProgress = ViewBindings.findChildViewById(rootView, R.id.profileCompletionProgress);
      if (profileCompletionProgress == null) {
        break missingId;
      }

      id = R.id.profileCompletionText;
      TextView profileCompletionText = ViewBindings.findChildViewById(rootView, R.id.profileCompletionText);
      if (profileCompletionText == null) {
        break missingId;
      }

      // Looked up as a child by id, unlike a root assigned directly; a layout that lacks this
      // child fails here.
      id = R.id.profileContainer;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, R.id.profileContainer);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profileGroup;
      Group profileGroup = ViewBindings.findChildViewById(rootView, R.id.profileGroup);
      if (profileGroup == null) {
        break missingId;
      }

      id = R.id.profileShimmer;
      ShimmerView profileShimmer = ViewBindings.findChildViewById(rootView, R.id.profileShimmer);
      if (profileShimmer == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, R.id.progressBarView);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.userImage;
      SimpleDraweeView userImage = ViewBindings.findChildViewById(rootView, R.id.userImage);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInfoTabs;
      // Found first as a plain View so a missing include is reported under the userInfoTabs id
      // before any nested binding runs.
      View userInfoTabs = ViewBindings.findChildViewById(rootView, R.id.userInfoTabs);
      if (userInfoTabs == null) {
        break missingId;
      }
      // The nested tab binding is created here, before userMobile, userName and verifiedTick are
      // checked.
      TemplateViewpagerBinding binduserInfoTabs = TemplateViewpagerBinding.bind(userInfoTabs);

      id = R.id.userMobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, R.id.userMobile);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, R.id.userName);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verifiedTick;
      ImageView verifiedTick = ViewBindings.findChildViewById(rootView, R.id.verifiedTick);
      if (verifiedTick == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after all lookups pass.
      return new UserProfileBinding2((ConstraintLayout) rootView, address, collapsingToolbar,
          credit, editProfile, editProfilePicture, parentImage, profileCompletionProgress,
          profileCompletionText, profileContainer, profileGroup, profileShimmer, progressBarView,
          userImage, binduserInfoTabs, userMobile, userName, verifiedTick);
    }
    // Converts the recorded numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name, for example the userName id when that
    // EditText is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
