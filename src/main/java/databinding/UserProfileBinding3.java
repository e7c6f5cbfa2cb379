/*
 * Declares the views and user variable of a profile binding as an abstract ViewDataBinding. It has
 * ten view fields taken from the constructor, plus nine more that point at nine of those same
 * objects under other names. The bound User is held in mUser. setUser has no body here and is left
 * to the implementing class.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.user_profile.data.User;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UserProfileBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView badgeImage;

  /**
   * The same views under the ids of template_blog_likes (the implementation maps each id to the
   * field above it is passed as).
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView follow;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView isVerifiedText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ImageView onlineDot;

  @NonNull
  public final FrameLayout parentImage;

  @NonNull
  public final ImageView verifiedTick;

  /**
   * Protected so the implementation of setUser can store the user; it stays null until then.
   */
  protected User mUser;

  /**
   * _localFieldCount goes to ViewDataBinding, and the ten view arguments are first stored under
   * their own names.
   */
  protected UserProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phoneText, TextView emailText, SimpleDraweeView avatarImage, TextView nameText,
      TextView addressText, ConstraintLayout detailsLayout, ImageView editIcon,
      FrameLayout progressFrame, ConstraintLayout contentLayout, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.addressText = addressText;
    this.detailsLayout = detailsLayout;
    this.editIcon = editIcon;
    this.progressFrame = progressFrame;
    this.contentLayout = contentLayout;
    this.badgeImage = badgeImage;
    // Each alias gets the very same object, so a change made through one name shows through the
    // other. Note that name holds addressText, isVerifiedText holds nameText, and contentLayout
    // has no alias.
    this.address = phoneText;
    this.follow = emailText;
    this.image = avatarImage;
    this.isVerifiedText = nameText;
    this.name = addressText;
    this.nameLayout = detailsLayout;
    this.onlineDot = editIcon;
    this.parentImage = progressFrame;
    this.verifiedTick = badgeImage;
  }

  public abstract void setUser(@Nullable User user);
}
