/*
 * Binds the template_user_crop_related_expert_post layout. inflate builds the view tree detached
 * from any parent, optionally attaches it, then hands it to bind. bind looks up three required
 * children and wraps them with the root in a holder of final fields. It fails fast with a
 * NullPointerException naming the first absent id, so a layout edit that drops a view shows up on
 * first use.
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

public final class BlogPostBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView blogContent;

  @NonNull
  public final SimpleDraweeView blogImage;

  @NonNull
  public final ImageView blogYouPlayTubeButton;

  /**
   * Same object as root: the layout root is exposed under a second name, because the child lookup
   * in bind cannot find the root.
   */
  @NonNull
  public final ConstraintLayout container;

  private BlogPostBinding2(@NonNull ConstraintLayout root, @NonNull TextView blogContent,
      @NonNull SimpleDraweeView blogImage, @NonNull ImageView blogYouPlayTubeButton,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.blogContent = blogContent;
    this.blogImage = blogImage;
    this.blogYouPlayTubeButton = blogYouPlayTubeButton;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogPostBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view; a null parent yields a view with no parent-derived params.
    View root = inflater.inflate(R.layout.template_user_crop_related_expert_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.blogContent;
      TextView blogContent = ViewBindings.findChildViewById(rootView, id);
      if (blogContent == null) {
        break missingId;
      }

      id = R.id.blogImage;
      SimpleDraweeView blogImage = ViewBindings.findChildViewById(rootView, id);
      if (blogImage == null) {
        break missingId;
      }

      id = R.id.blogYouPlayTubeButton;
      ImageView blogYouPlayTubeButton = ViewBindings.findChildViewById(rootView, id);
      if (blogYouPlayTubeButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants; a root of another type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new BlogPostBinding2((ConstraintLayout) rootView, blogContent, blogImage,
          blogYouPlayTubeButton, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
