/*
 * Gives typed access to the views of a comment item layout. Its ConstraintLayout root holds text
 * views for date, comments, likes, shares and counts, plus a dot image, a horizontal line and a
 * barrier. The constructor is private, so instances come only from bind, called on an already
 * inflated view. bind checks nine child ids in order and throws for the first one it cannot find;
 * the root itself is taken without a lookup.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

public final class CommentItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root as passed to bind; the public container field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView like;

  /**
   * A ConstraintLayout helper used for positioning, not a visible widget; it is still bound like
   * the other views and must exist in the layout.
   */
  @NonNull
  public final Barrier likeCommentBarrier;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView share;

  private CommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView commentCount,
      @NonNull TextView comments, @NonNull TextView date, @NonNull ImageView dot,
      @NonNull View horizontalLine, @NonNull TextView like, @NonNull Barrier likeCommentBarrier,
      @NonNull TextView likeCount, @NonNull TextView share) {
    this.rootView = rootView;
    this.container = container;
    this.commentCount = commentCount;
    this.comments = comments;
    this.date = date;
    this.dot = dot;
    this.horizontalLine = horizontalLine;
    this.like = like;
    this.likeCommentBarrier = likeCommentBarrier;
    this.likeCount = likeCount;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
      // root view is taken directly instead of being looked up by id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.commentCount;
      TextView commentCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // The date id is written fully qualified, but it names the same class as the import used for
      // the other ids.
      id = app.pellavio.com.farmer.R.id.date;
      TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      // Looked up as a plain View with no cast, so any view type with this id is accepted.
      View horizontalLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeCommentBarrier;
      Barrier likeCommentBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (likeCommentBarrier == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new CommentItemBinding((ConstraintLayout) rootView, container, commentCount,
          comments, date, dot, horizontalLine, like, likeCommentBarrier, likeCount, share);
    }
    // getResourceName turns the id into its full package:type/entry name, so the message names the
    // first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
