/*
 * Abstract data binding for a community post layout, inflated from dialog_webview through
 * inflateInternal with the default or a given component. The constructor stores ten views and then
 * points four more fields at the same objects, so address and description, likeCount and
 * shareCount, shareIcon and viewCount, and userImage and photo each name one view. The post goes
 * in through the abstract setPost and is read back by getPost from mPost.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.community.compound_views.ViewPostCountView;
import app.pellavio.com.farmer.features.community.data.CommunityPost;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CommunityPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ViewPostCountView commentCount;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final ViewPostCountView shareCount;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPostCountView viewCount;

  /*
   * The same views under their ids in dialog_webview (CommunityPostItemBinding maps each id to the
   * field it is passed as).
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ViewPostCountView likeCount;

  @NonNull
  public final ViewPostCountView shareIcon;

  @NonNull
  public final SimpleDraweeView userImage;

  protected CommunityPost mPost;

  /**
   * Parameter order differs from field order (description first, userName last), and several
   * parameters share a type, so a swapped argument still compiles.
   */
  protected CommunityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ViewPostCountView commentCount, ImageView avatar, TextView postTime,
      ViewPostCountView shareCount, ConstraintLayout contentLayout, FrameLayout mediaContainer,
      ViewPostCountView viewCount, SimpleDraweeView photo, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.commentCount = commentCount;
    this.contentLayout = contentLayout;
    this.description = description;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
    this.postTime = postTime;
    this.shareCount = shareCount;
    this.userName = userName;
    this.viewCount = viewCount;
    // These four lines alias rather than copy: setting text on address sets it on description,
    // since both hold one TextView.
    this.address = description;
    this.likeCount = shareCount;
    this.shareIcon = viewCount;
    this.userImage = photo;
  }

  public abstract void setPost(@Nullable CommunityPost post);

  /**
   * Returns mPost as it stands; this class never assigns it, so it stays null unless a subclass's
   * setPost stores a value.
   */
  @Nullable
  public CommunityPost getPost() {
    return mPost;
  }

  @NonNull
  public static CommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityPostBinding>inflateInternal(inflater, R.layout.dialog_webview, root, attachToRoot, component);
  }
}
