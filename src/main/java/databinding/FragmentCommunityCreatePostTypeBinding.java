/*
 * Binds the post-type chooser layout: a ConstraintLayout root holding a heading and two TextViews,
 * one for asking another question and one used as the capture-image button. inflate builds the
 * tree from R.layout.fragment_community_create_post_type and passes it to bind. bind looks up the
 * three children in a fixed order and calls the private constructor only after all three are
 * found.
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

public final class FragmentCommunityCreatePostTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askOtherQuestion;

  @NonNull
  public final TextView captureImageButton;

  @NonNull
  public final TextView heading;

  private FragmentCommunityCreatePostTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askOtherQuestion, @NonNull TextView captureImageButton,
      @NonNull TextView heading) {
    this.rootView = rootView;
    this.askOtherQuestion = askOtherQuestion;
    this.captureImageButton = captureImageButton;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityCreatePostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached to it, so it keeps the parent's
    // layout params and the flag alone decides whether it is added.
    View root = inflater.inflate(R.layout.fragment_community_create_post_type, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCreatePostTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block and skips the constructor; the last value written
    // to id is the one the exception reports.
    missingId: {
      id = R.id.askOtherQuestion;
      TextView askOtherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askOtherQuestion == null) {
        break missingId;
      }

      id = R.id.captureImageButton;
      TextView captureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (captureImageButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // Every child is non-null at this point, as the @NonNull fields require; the cast requires
      // the layout root to be a ConstraintLayout.
      return new FragmentCommunityCreatePostTypeBinding((ConstraintLayout) rootView,
          askOtherQuestion, captureImageButton, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
