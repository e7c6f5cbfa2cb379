/*
 * Gives typed access to the fragment_home_community layout, whose root is a ConstraintLayout.
 * inflate builds the tree and calls bind, which looks up five children by id. Two of those
 * children are wrapped in nested bindings, RecyclerviewLayoutBinding and EmptyFeedBinding, created
 * while bind runs. A missing child stops bind with a NullPointerException that names its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerviewLayoutBinding communityPostRecyclerView;

  /**
   * A nested binding built from the child with id emptyFeedContainer; the field and the id are
   * named differently.
   */
  @NonNull
  public final EmptyFeedBinding emptyFeed;

  @NonNull
  public final ExtendedFloatingActionButton nearByUsers;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FloatingActionButton scrollToTop;

  private HomeCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerviewLayoutBinding communityPostRecyclerView, @NonNull EmptyFeedBinding emptyFeed,
      @NonNull ExtendedFloatingActionButton nearByUsers,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FloatingActionButton scrollToTop) {
    this.rootView = rootView;
    this.communityPostRecyclerView = communityPostRecyclerView;
    this.emptyFeed = emptyFeed;
    this.nearByUsers = nearByUsers;
    this.refreshLayout = refreshLayout;
    this.scrollToTop = scrollToTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached, so the root returned is this layout's own root. It is added
   * to parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static HomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The field communityPostRecyclerView maps to the id communityPostRecyclerView. It is bound as a
      // RecyclerviewLayoutBinding, which can throw for its own missing children.
      id = R.id.communityPostRecyclerView;
      View communityPostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (communityPostRecyclerView == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding postListBinding = RecyclerviewLayoutBinding.bind(communityPostRecyclerView);

      // The lookup uses emptyFeedContainer, not emptyFeed, so renaming the id in the layout means
      // changing this line.
      id = R.id.emptyFeedContainer;
      View emptyFeed = ViewBindings.findChildViewById(rootView, id);
      if (emptyFeed == null) {
        break missingId;
      }
      // EmptyFeedBinding.bind checks its own children, so it can throw for a view missing inside
      // the included container even though this lookup succeeded.
      EmptyFeedBinding emptyFeedBinding = EmptyFeedBinding.bind(emptyFeed);

      id = R.id.nearByUsers;
      ExtendedFloatingActionButton nearByUsers = ViewBindings.findChildViewById(rootView, id);
      if (nearByUsers == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollToTop;
      FloatingActionButton scrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new HomeCommunityBinding((ConstraintLayout) rootView, postListBinding, emptyFeedBinding,
          nearByUsers, refreshLayout, scrollToTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
