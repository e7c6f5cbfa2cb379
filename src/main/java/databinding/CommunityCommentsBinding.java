/*
 * Declares the abstract binding for a comment item layout: it holds typed references to every view
 * in the layout plus the CommunityComments model it shows, and leaves the binding logic to a
 * subclass. Most views come in two parallel sets, one prefixed with user, each with its own
 * comment text, date, image, menu and included audio, reply and link-preview layouts. The
 * constructor only forwards the binding component, root and field count to ViewDataBinding and
 * stores each view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.community.data.CommunityComments;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CommunityCommentsBinding extends ViewDataBinding {
  /**
   * Protected and never assigned in this class; a subclass or code in this package sets and reads
   * it.
   */
  protected CommunityComments mComments;

  /**
   * Fields typed as a Binding wrap included layouts. The other fields are plain views. Each field
   * carries the id of its view in template_community_comments.
   */
  public final TextView address;

  public final AudioPlayerBinding audioLayout;

  public final LinearLayout childCommentView;

  public final TextView comment;

  public final RelativeLayout commentView;

  public final LinearLayout commentsContainer;

  public final TextView date;

  public final SimpleDraweeView image;

  public final TextView isVerifiedText;

  public final ImageView menu;

  public final TextView name;

  public final ConstraintLayout nameLayout;

  public final FrameLayout parentImage;

  public final ReplyAudioBinding replyAudioLayout;

  public final ReplyItemBinding replyImageLayout;

  public final CommentReplyBinding replyTextLayout;

  public final SimpleDraweeView secondUserImage;

  public final LinkPreviewBinding secondaryLinkPreview;

  /**
   * Same type as audioLayout; the two are told apart only by their ids in the layout.
   */
  public final AudioPlayerBinding userAudioLayout;

  public final LinearLayout userChildCommentView;

  public final TextView userComment;

  public final LinearLayout userCommentContainer;

  public final RelativeLayout userCommentsView;

  public final TextView userDate;

  public final SimpleDraweeView userImage;

  public final LinkPreviewBinding userLinkPreview;

  public final ImageView userMenu;

  public final ReplyAudioBinding userReplyAudioLayout;

  public final ReplyItemBinding userReplyImageLayout;

  public final CommentReplyBinding userReplyTextLayout;

  public final SimpleDraweeView userUploadImage;

  public final ImageView verifiedTick;

  /**
   * Parameters follow the same alphabetical order as the fields, and many neighbours share a type,
   * such as the TextViews or the two AudioPlayerBinding slots. Passing views in the wrong order
   * still compiles and silently swaps them.
   */
  protected CommunityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      AudioPlayerBinding audioLayout,
      LinearLayout childCommentView,
      TextView comment,
      RelativeLayout commentView,
      LinearLayout commentsContainer,
      TextView date,
      SimpleDraweeView image,
      TextView isVerifiedText,
      ImageView menu,
      TextView name,
      ConstraintLayout nameLayout,
      FrameLayout parentImage,
      ReplyAudioBinding replyAudioLayout,
      ReplyItemBinding replyImageLayout,
      CommentReplyBinding replyTextLayout,
      SimpleDraweeView secondUserImage,
      LinkPreviewBinding secondaryLinkPreview,
      AudioPlayerBinding userAudioLayout,
      LinearLayout userChildCommentView,
      TextView userComment,
      LinearLayout userCommentContainer,
      RelativeLayout userCommentsView,
      TextView userDate,
      SimpleDraweeView userImage,
      LinkPreviewBinding userLinkPreview,
      ImageView userMenu,
      ReplyAudioBinding userReplyAudioLayout,
      ReplyItemBinding userReplyImageLayout,
      CommentReplyBinding userReplyTextLayout,
      SimpleDraweeView userUploadImage,
      ImageView verifiedTick) {
    // Passed through unchanged; this class keeps no observable-field state of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.audioLayout = audioLayout;
    this.childCommentView = childCommentView;
    this.comment = comment;
    this.commentView = commentView;
    this.commentsContainer = commentsContainer;
    this.date = date;
    this.image = image;
    this.isVerifiedText = isVerifiedText;
    this.menu = menu;
    this.name = name;
    this.nameLayout = nameLayout;
    this.parentImage = parentImage;
    this.replyAudioLayout = replyAudioLayout;
    this.replyImageLayout = replyImageLayout;
    this.replyTextLayout = replyTextLayout;
    this.secondUserImage = secondUserImage;
    this.secondaryLinkPreview = secondaryLinkPreview;
    this.userAudioLayout = userAudioLayout;
    this.userChildCommentView = userChildCommentView;
    this.userComment = userComment;
    this.userCommentContainer = userCommentContainer;
    this.userCommentsView = userCommentsView;
    this.userDate = userDate;
    this.userImage = userImage;
    this.userLinkPreview = userLinkPreview;
    this.userMenu = userMenu;
    this.userReplyAudioLayout = userReplyAudioLayout;
    this.userReplyImageLayout = userReplyImageLayout;
    this.userReplyTextLayout = userReplyTextLayout;
    this.userUploadImage = userUploadImage;
    this.verifiedTick = verifiedTick;
  }
}
