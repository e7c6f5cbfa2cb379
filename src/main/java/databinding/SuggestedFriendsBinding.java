/*
 * Binds a suggested-friends block: a ConstraintLayout root with a heading label, a see-all label,
 * a list, a ProgressView and a Group. Only bind is provided, so it works on a view already
 * inflated elsewhere. bind resolves all five views by id and throws on the first one missing, so a
 * returned binding never holds a null field.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class SuggestedFriendsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressView progressBarView;

  public final TextView seeAllLabel;

  public final TextView suggestedFriendsLabel;

  public final RecyclerView suggestedFriendsRecyclerView;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references together.
   */
  public final Group suggestedView;

  private SuggestedFriendsBinding(ConstraintLayout rootView,
      ProgressView progressBarView, TextView seeAllLabel,
      TextView suggestedFriendsLabel, RecyclerView suggestedFriendsRecyclerView,
      Group suggestedView) {
    this.rootView = rootView;
    this.progressBarView = progressBarView;
    this.seeAllLabel = seeAllLabel;
    this.suggestedFriendsLabel = suggestedFriendsLabel;
    this.suggestedFriendsRecyclerView = suggestedFriendsRecyclerView;
    this.suggestedView = suggestedView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SuggestedFriendsBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups follow constructor order. findChildViewById searches rootView's descendants, so
    // these views must sit below the root and cannot be the root.
    missingId: {
      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.seeAllLabel;
      TextView seeAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLabel == null) {
        break missingId;
      }

      id = R.id.suggestedFriendsLabel;
      TextView suggestedFriendsLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestedFriendsLabel == null) {
        break missingId;
      }

      id = R.id.suggestedFriendsRecyclerView;
      RecyclerView suggestedFriendsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedFriendsRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestedView;
      // Groups are views in the hierarchy, so they are found by id like any other child.
      Group suggestedView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedView == null) {
        break missingId;
      }

      return new SuggestedFriendsBinding((ConstraintLayout) rootView, progressBarView, seeAllLabel,
          suggestedFriendsLabel, suggestedFriendsRecyclerView, suggestedView);
    }
    // Example: if only suggestedView is missing, the first four checks pass and id stays
    // R.id.suggestedView, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
