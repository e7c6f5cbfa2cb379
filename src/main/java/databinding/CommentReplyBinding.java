/*
 * Holds typed references to the views of a comment reply row, built by bind from a view that
 * already exists. bind looks up each required child id in turn and, at the first one it cannot
 * find, leaves the labelled block and throws NullPointerException naming that id's resource. The
 * root itself doubles as container, so it must be a RelativeLayout or the casts fail.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView isVerifiedText;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final RelativeLayout replyTextContainer;

  @NonNull
  public final TextView replyUserName;

  @NonNull
  public final View verticalLine;

  /**
   * Only bind calls this; rootView and container arrive as the same view object.
   */
  private CommentReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView isVerifiedText,
      @NonNull ConstraintLayout nameLayout, @NonNull TextView replyContent,
      @NonNull RelativeLayout replyTextContainer, @NonNull TextView replyUserName,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.container = container;
    this.isVerifiedText = isVerifiedText;
    this.nameLayout = nameLayout;
    this.replyContent = replyContent;
    this.replyTextContainer = replyTextContainer;
    this.replyUserName = replyUserName;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReplyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in this order, so when several views are missing only the first of
    // isVerifiedText, nameLayout, replyContent, replyTextContainer, replyUserName and verticalLine
    // is reported.
    missingId: {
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

      // container is the root itself rather than a looked-up child, so it can never be the missing
      // view; a root of another type throws ClassCastException here instead.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.replyContent;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.replyTextContainer;
      RelativeLayout replyTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyTextContainer == null) {
        break missingId;
      }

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

      return new CommentReplyBinding((RelativeLayout) rootView, container, isVerifiedText,
          nameLayout, replyContent, replyTextContainer, replyUserName, verticalLine);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
