/*
 * Gives typed access to the comment composer: an included audio player, camera and mic buttons, a
 * send button, the text input and its container, the mic container and the user's picture, all
 * under a RelativeLayout root. bind finds each view by ID in order and binds the audio player
 * through AudioPlayerBinding. It throws on the first view that is absent. There is no inflate
 * method, so the tree must already exist.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class PostCommentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioPlayerBinding audio;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ImageView postButton;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final RelativeLayout micContainer;

  @NonNull
  public final SimpleDraweeView userImage;

  /*
   * The same views under the names the screens read them by: each is the view passed in as
   * the field it is set from.
   */
  public final ImageView postComment;

  private PostCommentBinding(@NonNull RelativeLayout rootView, @NonNull AudioPlayerBinding audio,
      @NonNull ImageView camera, @NonNull ImageView mic, @NonNull ImageView postButton,
      @NonNull EditText commentInput, @NonNull RelativeLayout textContainer,
      @NonNull RelativeLayout micContainer, @NonNull SimpleDraweeView userImage) {
    this.rootView = rootView;
    this.audio = audio;
    this.camera = camera;
    this.mic = mic;
    this.postButton = postButton;
    this.commentInput = commentInput;
    this.textContainer = textContainer;
    this.micContainer = micContainer;
    this.userImage = userImage;
    // postComment is the same ImageView as postButton, and its name matches the R.id used to find
    // it. Either field can be used for that view.
    this.postComment = postButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The audio player is an included layout. It is found by its ID and then bound with
      // AudioPlayerBinding.bind before the remaining lookups run.
      id = R.id.audioView;
      View audioView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }
      AudioPlayerBinding binding_audio = AudioPlayerBinding.bind(audioView);

      id = R.id.camera;
      ImageView camera = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      // The postComment resource ID yields the send button, which is stored as postButton.
      id = R.id.postComment;
      ImageView postButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      // This view becomes the public commentInput field, even though its local name and ID are
      // postCommentText.
      id = R.id.postCommentText;
      EditText postCommentText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postCommentText == null) {
        break missingId;
      }

      id = R.id.postCommentTextContainer;
      RelativeLayout textContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.postMicContainer;
      RelativeLayout micContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (micContainer == null) {
        break missingId;
      }

      id = R.id.userImage;
      SimpleDraweeView userImage = (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The argument order must match the constructor. camera and mic are both ImageViews, and
      // textContainer and micContainer are both RelativeLayouts, so a swap would compile without
      // complaint.
      return new PostCommentBinding((RelativeLayout) rootView, binding_audio, camera, mic,
          postButton, postCommentText, textContainer, micContainer, userImage);
    }
    // Reached only through a break. id then names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
