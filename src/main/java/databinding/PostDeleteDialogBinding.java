/*
 * Holds the views of the dialog_post_delete layout: cancel and delete texts, a title, a message
 * and a divider. inflate creates the layout and sends its root to bind. bind resolves the five
 * children by id in order and stops at the first missing one, throwing a NullPointerException that
 * names it. Otherwise it wraps them with the root cast to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class PostDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  private PostDeleteDialogBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView deleteButton, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull View divider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  @NonNull
  public static PostDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_post_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cancelPost, deletePost, textView, textView2 and view2 in that order. For example, if
   * textView2 is absent, id equals R.id.textView2 at the break, view2 is never looked up, and the
   * message carries textView2's full resource name.
   */
  @NonNull
  public static PostDeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cancelPost;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelPost);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deletePost;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, R.id.deletePost);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (divider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all five lookups have passed.
      return new PostDeleteDialogBinding((ConstraintLayout) rootView, cancelButton, deleteButton,
          titleText, messageText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
