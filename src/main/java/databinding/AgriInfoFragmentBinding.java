/*
 * Holds typed references to the views of the fragment_agri_info layout, so callers can reach them
 * without their own findViewById calls. inflate creates the layout from its resource and hands the
 * new root to bind. bind looks up every required child by id, wraps the included list layout in
 * its own binding and stores them all through the private constructor. bind fails fast: the first
 * id it cannot find stops the lookups and is reported by resource name in a NullPointerException.
 * Every field is final and set once, so a binding always reflects the view tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AgriInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerviewLayoutBinding blogListView;

  @NonNull
  public final View content;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final RelativeLayout headingLayout;

  /**
   * image and userImage are typed as plain View, so the layout may use any view class for
   * them.
   */
  @NonNull
  public final View image;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FloatingActionButton scrollToTop;

  @NonNull
  public final ShimmerFrameLayout shimmerBack1;

  @NonNull
  public final ShimmerFrameLayout shimmerBack2;

  @NonNull
  public final ShimmerFrameLayout shimmerBack3;

  @NonNull
  public final ShimmerFrameLayout shimmerBack4;

  @NonNull
  public final RelativeLayout shimmerContainer;

  @NonNull
  public final View userImage;

  @NonNull
  public final TextView userName;

  private AgriInfoFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerviewLayoutBinding blogListView, @NonNull View content,
      @NonNull TextView dateText, @NonNull TextView headingText,
      @NonNull RelativeLayout headingLayout, @NonNull View image,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FloatingActionButton scrollToTop, @NonNull ShimmerFrameLayout shimmerBack1,
      @NonNull ShimmerFrameLayout shimmerBack2, @NonNull ShimmerFrameLayout shimmerBack3,
      @NonNull ShimmerFrameLayout shimmerBack4, @NonNull RelativeLayout shimmerContainer,
      @NonNull View userImage, @NonNull TextView userName) {
    this.rootLayout = rootLayout;
    this.blogListView = blogListView;
    this.content = content;
    this.dateText = dateText;
    this.headingText = headingText;
    this.headingLayout = headingLayout;
    this.image = image;
    this.refreshLayout = refreshLayout;
    this.scrollToTop = scrollToTop;
    this.shimmerBack1 = shimmerBack1;
    this.shimmerBack2 = shimmerBack2;
    this.shimmerBack3 = shimmerBack3;
    this.shimmerBack4 = shimmerBack4;
    this.shimmerContainer = shimmerContainer;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed more narrowly than ViewBinding's
    // View.
    return rootLayout;
  }

  /**
   * Inflates with attachToParent false and adds the root by hand afterwards; passing parent still
   * lets the layout params be built for that parent's type. When attachToParent is true, parent
   * must be non-null, since addView is called on it. inflate returns whatever bind returns, so it
   * throws the same errors bind does.
   */
  @NonNull
  public static AgriInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agri_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 15 ids in a fixed order, each through ViewBindings.findChildViewById on rootView. Any
   * lookup that returns null breaks out of the labeled block and skips the rest. For example, if
   * shimmerBack3 is absent, id holds R.id.shimmerBack3 when the break happens, so the message
   * names that id even when a later view is also absent.
   */
  @NonNull
  public static AgriInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Leaving this block by break is the only way to reach the error path below; finishing it
    // always returns a binding.
    missingId: {
      id = R.id.blogListView;
      View blogListView = ViewBindings.findChildViewById(rootView, R.id.blogListView);
      if (blogListView == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so any exception from
      // RecyclerviewLayoutBinding.bind propagates before the remaining ids here are checked.
      RecyclerviewLayoutBinding binding_blogListView = RecyclerviewLayoutBinding.bind(blogListView);

      id = app.pellavio.com.farmer.R.id.content;
      View content = ViewBindings.findChildViewById(rootView, app.pellavio.com.farmer.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, app.pellavio.com.farmer.R.id.date);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView headingText = ViewBindings.findChildViewById(rootView, R.id.heading);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.headingLayout;
      RelativeLayout headingLayout = ViewBindings.findChildViewById(rootView, R.id.headingLayout);
      if (headingLayout == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.image;
      View image = ViewBindings.findChildViewById(rootView, app.pellavio.com.farmer.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollToTop;
      FloatingActionButton scrollToTop = ViewBindings.findChildViewById(rootView, R.id.scrollToTop);
      if (scrollToTop == null) {
        break missingId;
      }

      id = R.id.shimmerBack1;
      ShimmerFrameLayout shimmerBack1 = ViewBindings.findChildViewById(rootView, R.id.shimmerBack1);
      if (shimmerBack1 == null) {
        break missingId;
      }

      id = R.id.shimmerBack2;
      ShimmerFrameLayout shimmerBack2 = ViewBindings.findChildViewById(rootView, R.id.shimmerBack2);
      if (shimmerBack2 == null) {
        break missingId;
      }

      id = R.id.shimmerBack3;
      ShimmerFrameLayout shimmerBack3 = ViewBindings.findChildViewById(rootView, R.id.shimmerBack3);
      if (shimmerBack3 == null) {
        break missingId;
      }

      id = R.id.shimmerBack4;
      ShimmerFrameLayout shimmerBack4 = ViewBindings.findChildViewById(rootView, R.id.shimmerBack4);
      if (shimmerBack4 == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      RelativeLayout shimmerContainer = ViewBindings.findChildViewById(rootView, R.id.shimmerContainer);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.userImage;
      View userImage = ViewBindings.findChildViewById(rootView, R.id.userImage);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, R.id.userName);
      if (userName == null) {
        break missingId;
      }

      // The cast is not checked until here, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all lookups pass.
      return new AgriInfoFragmentBinding((RelativeLayout) rootView, binding_blogListView,
          content, dateText, headingText, headingLayout, image, refreshLayout,
          scrollToTop, shimmerBack1, shimmerBack2, shimmerBack3, shimmerBack4, shimmerContainer,
          userImage, userName);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
