/*
 * Gives typed access to the views of a reply item built around an audio entry, rooted in a
 * RelativeLayout. bind looks up each required child by id in a fixed order and returns a binding
 * only when all of them are present; otherwise it throws with the resource name of the first
 * missing id. The replyContainer field is the root itself, so the binding exposes the root both
 * through getRoot and through that field.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ReplyAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final TextView isVerifiedText;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final RelativeLayout replyAudioContainer;

  @NonNull
  public final RelativeLayout replyContainer;

  @NonNull
  public final TextView replyUserName;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View verticalLine;

  private ReplyAudioBinding(@NonNull RelativeLayout rootView, @NonNull TextView audioText,
      @NonNull TextView isVerifiedText, @NonNull ConstraintLayout nameLayout,
      @NonNull RelativeLayout replyAudioContainer, @NonNull RelativeLayout replyContainer,
      @NonNull TextView replyUserName, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.audioText = audioText;
    this.isVerifiedText = isVerifiedText;
    this.nameLayout = nameLayout;
    this.replyAudioContainer = replyAudioContainer;
    this.replyContainer = replyContainer;
    this.replyUserName = replyUserName;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyAudioBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first absent view.
    int id;
    // A null from any lookup breaks out with id still set to that view, jumping to the exception
    // below.
    missingId: {
      id = R.id.audioText;
      TextView audioText = ViewBindings.findChildViewById(rootView, id);
      if (audioText == null) {
        break missingId;
      }

      id = R.id.isVerifiedText;
      TextView isVerifiedText = ViewBindings.findChildViewById(rootView, id);
      if (isVerifiedText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.replyAudioContainer;
      RelativeLayout replyAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyAudioContainer == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this field can never be missing, but the
      // root must be a RelativeLayout.
      RelativeLayout replyContainer = (RelativeLayout) rootView;

      id = R.id.replyUserName;
      TextView replyUserName = ViewBindings.findChildViewById(rootView, id);
      if (replyUserName == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root object is passed as both rootView
      // and replyContainer.
      return new ReplyAudioBinding((RelativeLayout) rootView, audioText, isVerifiedText, nameLayout,
          replyAudioContainer, replyContainer, replyUserName, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
