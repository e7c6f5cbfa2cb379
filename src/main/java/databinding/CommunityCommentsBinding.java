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

/**
 * Abstract base for a comment row. Subclasses pass in the views found in the layout.
 */
public abstract class CommunityCommentsBinding extends ViewDataBinding {
  /**
   * Holds the bound comment. Nothing in this class reads or writes it.
   */
  protected CommunityComments mComments;

  public final TextView commentText;

  /**
   * Fields typed as a Binding wrap included layouts. The other fields are plain views.
   */
  public final AudioPlayerBinding audioPlayer;

  public final LinearLayout audioLayout;

  public final TextView dateText;

  public final RelativeLayout attachmentLayout;

  public final LinearLayout imageLayout;

  public final TextView userName;

  public final SimpleDraweeView avatarImage;

  public final TextView replyCountText;

  public final ImageView mediaImage;

  public final TextView verifiedText;

  public final ConstraintLayout contentLayout;

  public final FrameLayout bottomFrame;

  public final CommentReplyBinding commentReply;

  public final ReplyItemBinding nestedReplyItem;

  public final ReplyAudioBinding nestedReplyAudio;

  public final SimpleDraweeView nestedAvatar;

  public final LinkPreviewBinding linkPreview;

  public final AudioPlayerBinding replyAudioPlayer;

  public final LinearLayout replyAudioLayout;

  public final TextView replyDateText;

  public final LinearLayout replyImageLayout;

  public final RelativeLayout replyLayout;

  public final TextView replyUserText;

  public final SimpleDraweeView replyAuthorAvatar;

  public final LinkPreviewBinding replyLinkPreview;

  public final ImageView replyMediaImage;

  public final CommentReplyBinding nestedCommentReply;

  public final ReplyItemBinding replyItem;

  public final ReplyAudioBinding replyAudio;

  public final SimpleDraweeView replyAvatar;

  public final ImageView nestedMediaImage;

  /**
   * Arguments are positional, so subclasses must pass the views in exactly this order. Many
   * parameters share a type (several TextViews, LinearLayouts, SimpleDraweeViews and nested
   * bindings). Reordering or inserting one would assign views to the wrong fields without any
   * compile error.
   */
  protected CommunityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentText, AudioPlayerBinding audioPlayer, LinearLayout audioLayout,
      TextView dateText, RelativeLayout attachmentLayout, LinearLayout imageLayout,
      TextView userName, SimpleDraweeView avatarImage, TextView replyCountText,
      ImageView mediaImage, TextView verifiedText, ConstraintLayout contentLayout,
      FrameLayout bottomFrame, CommentReplyBinding commentReply, ReplyItemBinding nestedReplyItem,
      ReplyAudioBinding nestedReplyAudio, SimpleDraweeView nestedAvatar,
      LinkPreviewBinding linkPreview, AudioPlayerBinding replyAudioPlayer,
      LinearLayout replyAudioLayout, TextView replyDateText, LinearLayout replyImageLayout,
      RelativeLayout replyLayout, TextView replyUserText, SimpleDraweeView replyAuthorAvatar,
      LinkPreviewBinding replyLinkPreview, ImageView replyMediaImage,
      CommentReplyBinding nestedCommentReply, ReplyItemBinding replyItem,
      ReplyAudioBinding replyAudio, SimpleDraweeView replyAvatar, ImageView nestedMediaImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
    this.audioPlayer = audioPlayer;
    this.audioLayout = audioLayout;
    this.dateText = dateText;
    this.attachmentLayout = attachmentLayout;
    this.imageLayout = imageLayout;
    this.userName = userName;
    this.avatarImage = avatarImage;
    this.replyCountText = replyCountText;
    this.mediaImage = mediaImage;
    this.verifiedText = verifiedText;
    this.contentLayout = contentLayout;
    this.bottomFrame = bottomFrame;
    this.commentReply = commentReply;
    this.nestedReplyItem = nestedReplyItem;
    this.nestedReplyAudio = nestedReplyAudio;
    this.nestedAvatar = nestedAvatar;
    this.linkPreview = linkPreview;
    this.replyAudioPlayer = replyAudioPlayer;
    this.replyAudioLayout = replyAudioLayout;
    this.replyDateText = replyDateText;
    this.replyImageLayout = replyImageLayout;
    this.replyLayout = replyLayout;
    this.replyUserText = replyUserText;
    this.replyAuthorAvatar = replyAuthorAvatar;
    this.replyLinkPreview = replyLinkPreview;
    this.replyMediaImage = replyMediaImage;
    this.nestedCommentReply = nestedCommentReply;
    this.replyItem = replyItem;
    this.replyAudio = replyAudio;
    this.replyAvatar = replyAvatar;
    this.nestedMediaImage = nestedMediaImage;
  }
}
