/*
 * Binds fragment_charcha_comment: a ConstraintLayout root with an included list layout for
 * comments, a floating mic button and a progress view. inflate creates the tree and delegates to
 * bind, which resolves the three children in declaration order and throws on the first one it
 * cannot find, naming it by resource name.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CharchaCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerviewLayoutBinding commentsView;

  @NonNull
  public final FloatingActionButton micButton;

  @NonNull
  public final ProgressView progressBarView;

  private CharchaCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerviewLayoutBinding commentsView, @NonNull FloatingActionButton micButton,
      @NonNull ProgressView progressBarView) {
    this.rootView = rootView;
    this.commentsView = commentsView;
    this.micButton = micButton;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharchaCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The comments list is an include, so its own binding is built from the found view before
      // the button is searched for.
      id = R.id.commentsView;
      View commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_commentsView = RecyclerviewLayoutBinding.bind(commentsView);

      // The micButton field is found under R.id.mic, so renaming the ID in the layout must be
      // matched here, not by the field name.
      id = R.id.mic;
      FloatingActionButton micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      // findChildViewById is generic, so the result is assigned straight to ProgressView with no
      // cast; a view of another type under this ID would fail at this assignment.
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      return new CharchaCommentBinding((ConstraintLayout) rootView, binding_commentsView, micButton,
          progressBarView);
    }
    // Reached only through a break, so id is the first missing one; for example, it is
    // progressBarView if the list and mic were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CharchaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView; otherwise the parent is only
    // used for layout params.
    View root = inflater.inflate(R.layout.fragment_charcha_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
