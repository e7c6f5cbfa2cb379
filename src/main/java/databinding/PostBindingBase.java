package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Data binding base for template_related_blog_posts: the post's text, its name line, its image and
 * the play icon shown over a video link. label holds the bound content variable.
 */
public abstract class PostBindingBase extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  public final SimpleDraweeView image;

  public final ConstraintLayout container;

  public final ImageView icon;

  protected String label;

  protected PostBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, SimpleDraweeView image, ConstraintLayout container,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.image = image;
    this.container = container;
    this.icon = icon;
  }
}
