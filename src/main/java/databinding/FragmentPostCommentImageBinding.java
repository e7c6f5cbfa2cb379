/*
 * Holds typed references to the views of the post-comment image screen inside a ConstraintLayout
 * root: a SimpleDraweeView image, a delete icon, a progress view, a reply container, and four
 * included layouts, each wrapped in its own binding. inflate builds the layout and passes its root
 * to bind. bind checks every id in a fixed order and either returns an instance with all fields
 * set or throws a NullPointerException naming the first absent id.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentPostCommentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteReply;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * The four included layouts are exposed as bindings, so their children are reached through these
   * fields rather than by id lookups on the root.
   */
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

  private FragmentPostCommentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteReply, @NonNull SimpleDraweeView image,
      @NonNull PostCommentBinding postCommentContainer, @NonNull ReplyAudioBinding postReplyAudio,
      @NonNull ReplyItemBinding postReplyImage, @NonNull CommentReplyBinding postReplyText,
      @NonNull ProgressView progressBarView, @NonNull FrameLayout replyContainer) {
    this.rootView = rootView;
    this.deleteReply = deleteReply;
    this.image = image;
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
  public static FragmentPostCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind gets the layout root; with attachToParent true, a
    // null parent makes the next call throw.
    View root = inflater.inflate(R.layout.fragment_post_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCommentImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id holds the id under lookup, which is what the error names after a break. When several
    // views are absent, the order here decides which id is reported.
    missingId: {
      id = R.id.deleteReply;
      ImageView deleteReply = ViewBindings.findChildViewById(rootView, id);
      if (deleteReply == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.postCommentContainer;
      View postCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (postCommentContainer == null) {
        break missingId;
      }
      // Each included layout is checked for null before its binding is built, so no nested bind
      // call receives null.
      PostCommentBinding binding_postCommentContainer = PostCommentBinding.bind(postCommentContainer);

      View postReplyAudio;
      id = R.id.postReplyAudio;
      postReplyAudio = ViewBindings.findChildViewById(rootView, id);
      if (postReplyAudio == null) {
        break missingId;
      }
      ReplyAudioBinding binding_postReplyAudio = ReplyAudioBinding.bind(postReplyAudio);

      View postReplyImage;
      id = R.id.postReplyImage;
      postReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (postReplyImage == null) {
        break missingId;
      }
      ReplyItemBinding binding_postReplyImage = ReplyItemBinding.bind(postReplyImage);

      View postReplyText;
      id = R.id.postReplyText;
      postReplyText = ViewBindings.findChildViewById(rootView, id);
      if (postReplyText == null) {
        break missingId;
      }
      CommentReplyBinding binding_postReplyText = CommentReplyBinding.bind(postReplyText);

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

      // Reached only after all eight lookups pass. The root cast throws ClassCastException when
      // the view is not a ConstraintLayout.
      return new FragmentPostCommentImageBinding((ConstraintLayout) rootView, deleteReply, image,
          binding_postCommentContainer, binding_postReplyAudio, binding_postReplyImage,
          binding_postReplyText, progressBarView, replyContainer);
    }
    // Converts the failed id to its resource name. For example, a layout without replyContainer
    // fails on that id only after the seven earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
