/*
 * Gives typed access to the views of the fragment_blog_tags_list layout so callers skip repeated
 * id lookups. inflate builds the view tree and passes its root to bind. bind looks up every
 * required child by id in a fixed order and either builds the binding or throws. The view under
 * blogListView is wrapped in its own RecyclerviewLayoutBinding, so that nested binding's lookups
 * also run inside bind. Every field is final and set once, and getRoot returns the root that bind
 * was given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public final class BlogTagsListBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout. bind throws ClassCastException if the root
   * has another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blogHeading;

  /**
   * Holds the nested binding built from the child with id blogListView, not that view itself. The
   * field name and the id differ, so search the layout for blogListView.
   */
  @NonNull
  public final RecyclerviewLayoutBinding blogList;

  @NonNull
  public final View content;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View image;

  @NonNull
  public final TextView cyneZaText;

  @NonNull
  public final ProgressBar progressBar;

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

  private BlogTagsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView blogHeading,
      @NonNull RecyclerviewLayoutBinding blogList, @NonNull View content, @NonNull TextView date,
      @NonNull RelativeLayout headingLayout, @NonNull View horizontalLine, @NonNull View image,
      @NonNull TextView cyneZaText, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FloatingActionButton scrollToTop,
      @NonNull ShimmerFrameLayout shimmerBack1, @NonNull ShimmerFrameLayout shimmerBack2,
      @NonNull ShimmerFrameLayout shimmerBack3, @NonNull ShimmerFrameLayout shimmerBack4,
      @NonNull RelativeLayout shimmerContainer, @NonNull View userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.blogHeading = blogHeading;
    this.blogList = blogList;
    this.content = content;
    this.date = date;
    this.headingLayout = headingLayout;
    this.horizontalLine = horizontalLine;
    this.image = image;
    this.cyneZaText = cyneZaText;
    this.progressBar = progressBar;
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
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so the inflater returns the layout's own root rather than
   * parent. The root is added with addView only when the caller asks, then it goes through bind.
   * When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static BlogTagsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blog_tags_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block sends any failed lookup to the error path while id still holds the id that
   * failed. Example: if blogHeading is found but blogListView is not, id equals R.id.blogListView
   * at the break, and the exception names that resource. When all lookups pass, the return inside
   * the block skips the throw.
   */
  @NonNull
  public static BlogTagsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blogHeading;
      TextView blogHeading = ViewBindings.findChildViewById(rootView, id);
      if (blogHeading == null) {
        break missingId;
      }

      id = R.id.blogListView;
      View blogList = ViewBindings.findChildViewById(rootView, id);
      if (blogList == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup and before the later ids are checked. A
      // missing child inside the nested layout therefore surfaces before any missing view further
      // down this list.
      RecyclerviewLayoutBinding blogListBinding = RecyclerviewLayoutBinding.bind(blogList);

      // The fully qualified R is the same class as the imported R, so this id comes from the same
      // table as the others.
      id = app.pellavio.com.farmer.R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.headingLayout;
      RelativeLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The field is cyneZaText, but the layout id is cyneZaText.
      id = R.id.cyneZaText;
      TextView cyneZaText = ViewBindings.findChildViewById(rootView, id);
      if (cyneZaText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.shimmerBack1;
      ShimmerFrameLayout shimmerBack1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBack1 == null) {
        break missingId;
      }

      id = R.id.shimmerBack2;
      ShimmerFrameLayout shimmerBack2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBack2 == null) {
        break missingId;
      }

      id = R.id.shimmerBack3;
      ShimmerFrameLayout shimmerBack3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBack3 == null) {
        break missingId;
      }

      id = R.id.shimmerBack4;
      ShimmerFrameLayout shimmerBack4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBack4 == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      RelativeLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.userImage;
      View userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a RelativeLayout but
      // has all its children fails here with ClassCastException, not with the missing-view
      // message.
      return new BlogTagsListBinding((RelativeLayout) rootView, blogHeading, blogListBinding,
          content, date, headingLayout, horizontalLine, image, cyneZaText, progressBar, refreshLayout,
          scrollToTop, shimmerBack1, shimmerBack2, shimmerBack3, shimmerBack4, shimmerContainer,
          userImage, userName);
    }
    // getResourceName turns the numeric id into its resource name for the message. This line is
    // reached only through a break, so id always holds an id that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
