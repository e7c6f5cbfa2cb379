/*
 * Gathers the views of the fragment_blog_comment_reply layout into one object with typed, non-null
 * fields. inflate creates the layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order and wraps the two included layouts in their own bindings. Only
 * after every lookup passes does it build the instance through the private constructor. If any
 * view is absent, bind throws instead of returning, so a caller never receives a partly filled
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class BlogCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included input layout, made by CommentsInputBinding.bind from the
   * view found under addReply, not that view itself.
   */
  @NonNull
  public final CommentsInputBinding addReply;

  /**
   * Holds the BlogCommentsBinding built from the included comment view, in the same way as
   * addReply.
   */
  @NonNull
  public final BlogCommentsBinding blogComment;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group commentsContainer;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView itemNotAvail;

  @NonNull
  public final TextView noRecords;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final TextView replyDetail;

  @NonNull
  public final TextView viewPost;

  private BlogCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentsInputBinding addReply, @NonNull BlogCommentsBinding blogComment,
      @NonNull Group commentsContainer, @NonNull TextView divider, @NonNull TextView itemNotAvail,
      @NonNull TextView noRecords, @NonNull ProgressView progressBarView,
      @NonNull TextView replyDetail, @NonNull TextView viewPost) {
    this.rootView = rootView;
    this.addReply = addReply;
    this.blogComment = blogComment;
    this.commentsContainer = commentsContainer;
    this.divider = divider;
    this.itemNotAvail = itemNotAvail;
    this.noRecords = noRecords;
    this.progressBarView = progressBarView;
    this.replyDetail = replyDetail;
    this.viewPost = viewPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent, and
    // bind needs that root. Attaching is then done by hand, so when attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_blog_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addReply;
      // findChildViewById searches the root's descendants, never the root itself. Because lookups
      // run in this order, when several views are missing only the first one here is reported.
      View addReply = ViewBindings.findChildViewById(rootView, id);
      if (addReply == null) {
        break missingId;
      }
      // The nested bind can throw for a child missing inside the included layout, and then none of
      // the later lookups here run.
      CommentsInputBinding binding_addReply = CommentsInputBinding.bind(addReply);

      id = R.id.blogComment;
      View blogComment = ViewBindings.findChildViewById(rootView, id);
      if (blogComment == null) {
        break missingId;
      }
      BlogCommentsBinding binding_blogComment = BlogCommentsBinding.bind(blogComment);

      id = R.id.commentsContainer;
      Group commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemNotAvail;
      TextView itemNotAvail = ViewBindings.findChildViewById(rootView, id);
      if (itemNotAvail == null) {
        break missingId;
      }

      id = R.id.noRecords;
      TextView noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.replyDetail;
      TextView replyDetail = ViewBindings.findChildViewById(rootView, id);
      if (replyDetail == null) {
        break missingId;
      }

      id = R.id.viewPost;
      TextView viewPost = ViewBindings.findChildViewById(rootView, id);
      if (viewPost == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new BlogCommentReplyBinding((ConstraintLayout) rootView, binding_addReply,
          binding_blogComment, commentsContainer, divider, itemNotAvail, noRecords,
          progressBarView, replyDetail, viewPost);
    }
    // Reached only through a break, so id holds the failed lookup. For example, if only divider is
    // absent, getResourceName gives a name of the form package:id/divider and the message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
