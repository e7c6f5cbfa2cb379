/*
 * Gives typed access to the views of the fragment_community_comment layout. inflate builds the
 * view tree and passes its root to bind, which finds each required child by id. Included layouts
 * are wrapped in their own bindings, and the results go to the private constructor, so the fields
 * are final and set once. If any child is absent, bind throws rather than returning a partly
 * filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class CommunityCommentBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot is the only way to reach it, and the cast in
   * bind is what makes that type hold.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the child with id commentsView rather than the raw View, so the
   * included layout's views are reached through this field.
   */
  @NonNull
  public final RecyclerviewLayoutBinding commentsView;

  @NonNull
  public final ImageView deleteReply;

  @NonNull
  public final PostCommentBinding postCommentContainer;

  @NonNull
  public final ReplyAudioBinding postReplyAudio;

  @NonNull
  public final ReplyItemBinding postReplyImage;

  @NonNull
  public final CommentReplyBinding postReplyText;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final FrameLayout replyContainer;

  private CommunityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerviewLayoutBinding commentsView, @NonNull ImageView deleteReply,
      @NonNull PostCommentBinding postCommentContainer, @NonNull ReplyAudioBinding postReplyAudio,
      @NonNull ReplyItemBinding postReplyImage, @NonNull CommentReplyBinding postReplyText,
      @NonNull ProgressView progressBarView, @NonNull FrameLayout replyContainer) {
    this.rootView = rootView;
    this.commentsView = commentsView;
    this.deleteReply = deleteReply;
    this.postCommentContainer = postCommentContainer;
    this.postReplyAudio = postReplyAudio;
    this.postReplyImage = postReplyImage;
    this.postReplyText = postReplyText;
    this.progressBarView = progressBarView;
    this.replyContainer = replyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets it supply the root's layout params without attaching
    // it; the root is added by hand only on request, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_community_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentsView;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      View commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }
      // The nested bind runs straight after its own lookup, so anything it throws surfaces before
      // the later ids are checked.
      RecyclerviewLayoutBinding binding_commentsView = RecyclerviewLayoutBinding.bind(commentsView);

      id = R.id.deleteReply;
      ImageView deleteReply = ViewBindings.findChildViewById(rootView, id);
      if (deleteReply == null) {
        break missingId;
      }

      id = R.id.postCommentContainer;
      View postCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (postCommentContainer == null) {
        break missingId;
      }
      PostCommentBinding binding_postCommentContainer = PostCommentBinding.bind(postCommentContainer);

      id = R.id.postReplyAudio;
      View postReplyAudio = ViewBindings.findChildViewById(rootView, id);
      if (postReplyAudio == null) {
        break missingId;
      }
      ReplyAudioBinding binding_postReplyAudio = ReplyAudioBinding.bind(postReplyAudio);

      id = R.id.postReplyImage;
      View postReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (postReplyImage == null) {
        break missingId;
      }
      ReplyItemBinding binding_postReplyImage = ReplyItemBinding.bind(postReplyImage);

      id = R.id.postReplyText;
      View postReplyText = ViewBindings.findChildViewById(rootView, id);
      if (postReplyText == null) {
        break missingId;
      }
      CommentReplyBinding binding_postReplyText = CommentReplyBinding.bind(postReplyText);

      // The field is named progressBarView but the id is progressBarView, so renaming one does not
      // rename the other.
      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      FrameLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the view given to bind is
      // this layout's ConstraintLayout root, and any other type fails here with
      // ClassCastException.
      return new CommunityCommentBinding((ConstraintLayout) rootView, binding_commentsView,
          deleteReply, binding_postCommentContainer, binding_postReplyAudio, binding_postReplyImage,
          binding_postReplyText, progressBarView, replyContainer);
    }
    // id still holds the value set just before the break, so the message names the first absent
    // view in lookup order: with deleteReply and replyContainer both absent, only deleteReply is
    // reported, as package:id/deleteReply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
