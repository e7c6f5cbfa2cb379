/*
 * Wraps an already inflated comment row: the root LinearLayout, a text field and a send image,
 * both found by id under the root. Only bind is offered, so the caller inflates the layout and
 * passes its root in.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentsInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final ImageView sendButton;

  private CommentsInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContainer,
      @NonNull EditText commentEditText, @NonNull ImageView sendButton) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.commentEditText = commentEditText;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsInputBinding bind(@NonNull View rootView) {
    // mContainer is the root itself cast to LinearLayout, so it and getRoot() return the same
    // view. A root of any other type throws ClassCastException here, before any lookup runs.
    LinearLayout mContainer = (LinearLayout) rootView;
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      // The field names differ from the ids: commentEditText is looked up as R.id.commentsText,
      // and sendButton below as R.id.send, so an error message shows the id names.
      id = R.id.commentsText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new CommentsInputBinding((LinearLayout) rootView, mContainer, commentEditText,
          sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
