/*
 * Abstract data binding for the blog comment template. It holds typed references to the comment,
 * date, image, like, reply and separator views, plus a protected BlogComments variable. A concrete
 * subclass supplies every view through the constructor, which passes the binding component, root
 * and local field count to ViewDataBinding. The static bind methods attach an already inflated
 * hierarchy by calling ViewDataBinding.bind with R.layout.template_blog_comments and casting the
 * result.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.blog_post.data.BlogComments;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BlogCommentsBinding extends ViewDataBinding {
  public final View separator;

  public final TextView comment;

  public final ConstraintLayout commentContainer;

  public final TextView commentDate;

  public final SimpleDraweeView image;

  public final TextView isVerifiedText;

  public final ImageView likeIcon;

  public final TextView likeCount;

  public final ConstraintLayout replyContainer;

  public final FrameLayout replyLayout;

  public final TextView reply;

  public final RecyclerView replyList;

  public final ImageView verifiedTick;

  public final TextView moreText;

  /**
   * Holds the bound comment data for subclasses; no setter or getter for it is declared in this
   * class.
   */
  protected BlogComments comments;

  /**
   * Each view argument is stored as a final public field, so callers can reach the views directly
   * without findViewById.
   */
  protected BlogCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, TextView comment, ConstraintLayout commentContainer,
      TextView commentDate, SimpleDraweeView image, TextView isVerifiedText, ImageView likeIcon,
      TextView likeCount, ConstraintLayout replyContainer, FrameLayout replyLayout,
      TextView reply, RecyclerView replyList, ImageView verifiedTick, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.commentDate = commentDate;
    this.image = image;
    this.isVerifiedText = isVerifiedText;
    this.likeIcon = likeIcon;
    this.likeCount = likeCount;
    this.replyContainer = replyContainer;
    this.replyLayout = replyLayout;
    this.reply = reply;
    this.replyList = replyList;
    this.verifiedTick = verifiedTick;
    this.moreText = moreText;
  }

  public static BlogCommentsBinding bind(View view) {
    // Uses the process-wide default binding component from DataBindingUtil, so callers need not
    // pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlogCommentsBinding bind(View view, Object component) {
    // The cast assumes the binding created for the template_blog_comments layout id is of this
    // type.
    return (BlogCommentsBinding) ViewDataBinding.bind(component, view, R.layout.template_blog_comments);
  }
}
