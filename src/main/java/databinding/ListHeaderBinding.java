/*
 * Gives typed access to a list header: a progress view, a "see all" TextView, a nested
 * RecyclerView and a header TextView inside a ConstraintLayout root. inflate reads
 * template_list_header_with_see_all without attaching it, optionally adds it to the parent, and
 * then calls bind. bind resolves the four children by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class ListHeaderBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout containerLayout;

  /**
   * ProgressView comes from the app's compound_views package; the layout must declare that type
   * under progressBarView, or the assignment in bind throws a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ProgressView progressBarView;

  @androidx.annotation.NonNull
  public final TextView seeAllButton;

  @androidx.annotation.NonNull
  public final RecyclerView subFeedRecyclerView;

  @androidx.annotation.NonNull
  public final TextView tvHeader;

  private ListHeaderBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout containerLayout,
      @androidx.annotation.NonNull ProgressView progressBarView,
      @androidx.annotation.NonNull TextView seeAllButton,
      @androidx.annotation.NonNull RecyclerView subFeedRecyclerView,
      @androidx.annotation.NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.progressBarView = progressBarView;
    this.seeAllButton = seeAllButton;
    this.subFeedRecyclerView = subFeedRecyclerView;
    this.tvHeader = tvHeader;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ListHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets it generate layout params. When attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.template_list_header_with_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ListHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Here the root cast comes first, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any child is looked up, even if children are also missing.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.subFeedRecyclerView;
      RecyclerView subFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ListHeaderBinding((ConstraintLayout) rootView, containerLayout, progressBarView,
          seeAllButton, subFeedRecyclerView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
