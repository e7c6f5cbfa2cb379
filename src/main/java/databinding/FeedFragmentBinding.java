/*
 * Binds the feed screen. The layout is inflated detached and optionally attached, then bind finds
 * a swipe-to-refresh container, a shimmer placeholder and an included list whose views are bound
 * separately by RecyclerviewLayoutBinding. If any of the three is missing, binding raises a
 * NullPointerException naming its id.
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
import app.pellavio.com.farmer.compound_views.ShimmerView;

public final class FeedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout found under R.id.feedView, not a view; reach the
   * list's views through it.
   */
  @NonNull
  public final RecyclerviewLayoutBinding feedContent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerView shimmerContainer;

  private FeedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerviewLayoutBinding feedContent, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShimmerView shimmerContainer) {
    this.rootView = rootView;
    this.feedContent = feedContent;
    this.refreshLayout = refreshLayout;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedView;
      // The included layout is first found as a plain View and wrapped before the next lookup; if
      // it is absent, id names feedView in the error.
      View feedView = ViewBindings.findChildViewById(rootView, id);
      if (feedView == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding bindfeedView = RecyclerviewLayoutBinding.bind(feedView);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerView shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here with
      // ClassCastException rather than the missing-id error.
      return new FeedFragmentBinding((ConstraintLayout) rootView, bindfeedView, refreshLayout,
          shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
