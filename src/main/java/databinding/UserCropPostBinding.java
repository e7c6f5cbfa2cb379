/*
 * Binds a post item with user name, text content, a SimpleDraweeView image and an image button,
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up four
 * children by id, reuses the root as postLayout, and throws naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class UserCropPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final SimpleDraweeView postImage;

  @NonNull
  public final TextView postUserName;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout postLayout;

  @NonNull
  public final ImageView youPlayTubeButton;

  private UserCropPostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView postContent,
      @NonNull SimpleDraweeView postImage, @NonNull TextView postUserName,
      @NonNull ConstraintLayout postLayout, @NonNull ImageView youPlayTubeButton) {
    this.rootView = rootView;
    this.postContent = postContent;
    this.postImage = postImage;
    this.postUserName = postUserName;
    this.postLayout = postLayout;
    this.youPlayTubeButton = youPlayTubeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCropPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.template_user_crop_related_nearby_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCropPostBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id naming that view, and the code after
    // it builds the message.
    missingId: {
      id = R.id.postContent;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.postImage;
      // SimpleDraweeView comes from the Fresco image library and is found by id like any other
      // child.
      SimpleDraweeView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.postUserName;
      TextView postUserName = ViewBindings.findChildViewById(rootView, id);
      if (postUserName == null) {
        break missingId;
      }

      // postLayout is not looked up but cast straight from the root. A non-ConstraintLayout root
      // therefore throws here, before youPlayTubeButton is checked.
      ConstraintLayout postLayout = (ConstraintLayout) rootView;

      id = R.id.youPlayTubeButton;
      ImageView youPlayTubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youPlayTubeButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as postLayout.
      return new UserCropPostBinding((ConstraintLayout) rootView, postContent, postImage,
          postUserName, postLayout, youPlayTubeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
