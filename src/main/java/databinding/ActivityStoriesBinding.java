/*
 * Gives typed access to the views of the activity_stories layout. Callers either use inflate,
 * which inflates the layout and hands the root to bind, or call bind on a view that already
 * exists. bind looks up seven child views by id and keeps them in final fields next to the root.
 * After that the object never changes, and getRoot returns the root so it can be set as content or
 * added to a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.stories.views.StoriesProgressView;

public final class ActivityStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressView progressBar;

  /**
   * reverse and skip are typed as plain View, so a view of any class with those ids is accepted.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  private ActivityStoriesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull ProgressView progressBar, @NonNull View reverse, @NonNull View skip,
      @NonNull StoriesProgressView storiesProgressView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.reverse = reverse;
    this.skip = skip;
    this.storiesProgressView = storiesProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's layout params are built for that
    // parent's type. Attaching is done afterwards by addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in this order and only the first missing id is reported: if ivClose and skip are
    // both absent, the message names ivClose.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The imageView field is filled from the view with id image.
      id = app.pellavio.com.farmer.R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      // This runs only once all seven views are found, and the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityStoriesBinding((ConstraintLayout) rootView, btnAction, imageView,
          ivClose, progressBar, reverse, skip, storiesProgressView);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
