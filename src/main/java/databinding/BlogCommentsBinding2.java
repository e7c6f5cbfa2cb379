/*
 * Binds the blog comments screen. inflate builds the layout detached, optionally adds it to the
 * parent, and passes the root to bind. bind looks up each required child by id in a fixed order,
 * wraps the two included sections in their own binding objects, and stores every reference in
 * final public fields, with the root returned by getRoot. The first child id that cannot be found
 * stops binding with a NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class BlogCommentsBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentsInputBinding commentView;

  @NonNull
  public final RecyclerviewLayoutBinding commentsLayout;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final RelativeLayout replyBack;

  @NonNull
  public final ImageView replyCross;

  @NonNull
  public final TextView replyText;

  private BlogCommentsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CommentsInputBinding commentView, @NonNull RecyclerviewLayoutBinding commentsLayout,
      @NonNull ProgressView progressBarView, @NonNull RelativeLayout replyBack,
      @NonNull ImageView replyCross, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.commentsLayout = commentsLayout;
    this.progressBarView = progressBarView;
    this.replyBack = replyBack;
    this.replyCross = replyCross;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static BlogCommentsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind always receives the layout root. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_blog_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogCommentsBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup fails and the block is left, id
      // still holds the id of the view that was missing.
      id = R.id.commentView;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the remaining lookups. If a later view is
      // missing, this nested binding is thrown away with the rest.
      CommentsInputBinding binding_commentView = CommentsInputBinding.bind(commentView);

      id = R.id.commentsLayout;
      View commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_commentsLayout = RecyclerviewLayoutBinding.bind(commentsLayout);

      id = R.id.progressBarView;
      // findChildViewById is generic, so its result is cast to ProgressView on assignment. A view
      // with this id but another class throws a ClassCastException instead of reaching the null
      // check.
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.replyBack;
      RelativeLayout replyBack = ViewBindings.findChildViewById(rootView, id);
      if (replyBack == null) {
        break missingId;
      }

      id = R.id.replyCross;
      ImageView replyCross = ViewBindings.findChildViewById(rootView, id);
      if (replyCross == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of any other type fails with a
      // ClassCastException, and only after every lookup has passed.
      return new BlogCommentsBinding2((ConstraintLayout) rootView, binding_commentView,
          binding_commentsLayout, progressBarView, replyBack, replyCross, replyText);
    }
    // This line is reached only through a break. It turns the numeric id into its full resource
    // name (package, type and entry) so the message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
