/*
 * Binds a followers/following block whose ConstraintLayout root holds two containers, each with a
 * label and a text. Only bind is offered, so the view must already exist. bind looks up all six
 * views by id and throws if any is absent, so a returned binding never holds a null view.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class FollowersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final RelativeLayout followersContainer;

  public final TextView followersLabel;

  public final TextView followersText;

  public final RelativeLayout followingContainer;

  public final TextView followingLabel;

  public final TextView followingText;

  private FollowersBinding(ConstraintLayout rootView, RelativeLayout followersContainer,
      TextView followersLabel, TextView followersText,
      RelativeLayout followingContainer, TextView followingLabel,
      TextView followingText) {
    this.rootView = rootView;
    this.followersContainer = followersContainer;
    this.followersLabel = followersLabel;
    this.followersText = followersText;
    this.followingContainer = followingContainer;
    this.followingLabel = followingLabel;
    this.followingText = followingText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FollowersBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in constructor-argument order and stop at the first miss. Each one searches
    // rootView's descendants, not rootView itself.
    missingId: {
      id = R.id.followersContainer;
      RelativeLayout followersContainer = ViewBindings.findChildViewById(rootView, id);
      if (followersContainer == null) {
        break missingId;
      }

      id = R.id.followersLabel;
      TextView followersLabel = ViewBindings.findChildViewById(rootView, id);
      if (followersLabel == null) {
        break missingId;
      }

      id = R.id.followersText;
      TextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.followingContainer;
      RelativeLayout followingContainer = ViewBindings.findChildViewById(rootView, id);
      if (followingContainer == null) {
        break missingId;
      }

      id = R.id.followingLabel;
      TextView followingLabel = ViewBindings.findChildViewById(rootView, id);
      if (followingLabel == null) {
        break missingId;
      }

      id = R.id.followingText;
      TextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws even after all six lookups have
      // passed.
      return new FollowersBinding((ConstraintLayout) rootView, followersContainer, followersLabel,
          followersText, followingContainer, followingLabel, followingText);
    }
    // Example: with both follower views found but followingContainer absent, id is left at
    // R.id.followingContainer and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
