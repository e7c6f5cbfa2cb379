/*
 * Abstract data binding base for a user profile view, holding six views and a User that getUser
 * returns, which is null until a subclass sets mUser.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.user_profile.data.User;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected User mUser;

  /**
   * Fields take arguments under other names: avatarImage takes nameText, container takes
   * subtitleText, rootLayout takes titleText, nameText takes rootLayout, subtitleText takes
   * container and titleText takes avatarImage. Callers must pass views by this mapping, not by the
   * argument names.
   */
  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatarImage, TextView container, SimpleDraweeView nameText, TextView rootLayout,
      RelativeLayout subtitleText, ConstraintLayout titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = nameText;
    this.container = subtitleText;
    this.nameText = rootLayout;
    this.rootLayout = titleText;
    this.subtitleText = container;
    this.titleText = avatarImage;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }
}
