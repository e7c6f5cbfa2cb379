package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.blog_post.data.Blog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract data binding for the blog detail screen. footer and header are bindings of included
 * layouts rather than plain views.
 */
public abstract class BlogDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView bottomBar;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final TtsBinding footer;

  @NonNull
  public final CommentItemBinding header;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recommendedList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final FloatingActionButton shareButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final SimpleDraweeView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewCountText;

  protected Blog mBlog;

  /**
   * The parameter order differs from the field order. Seven TextViews, four RecyclerViews, three
   * RelativeLayouts and two Views share types, so a misplaced argument still compiles. Callers
   * must match this order exactly.
   */
  protected BlogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TtsBinding footer, RecyclerView commentList, Group loadingGroup, TextView authorText,
      WebView contentWebView, TextView bottomBar, RelativeLayout contentContainer,
      View bottomDivider, View divider, TextView dateText, TextView emptyText,
      RecyclerView recommendedList, ProgressView progressView, TextView statusText,
      SwipeRefreshLayout refreshLayout, RecyclerView relatedList, TextView titleText,
      RelativeLayout errorContainer, ProgressBar progressBar, NestedScrollView scrollView,
      RecyclerView tagList, FloatingActionButton shareButton, CommentItemBinding header,
      SimpleDraweeView thumbnail, TextView viewCountText, RelativeLayout bottomContainer) {
    // _localFieldCount tells the base class how many observables it will track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.bottomDivider = bottomDivider;
    this.commentList = commentList;
    this.contentContainer = contentContainer;
    this.contentWebView = contentWebView;
    this.dateText = dateText;
    this.divider = divider;
    this.emptyText = emptyText;
    this.errorContainer = errorContainer;
    // footer and header are nested bindings. Their own views are reached through them, not through
    // fields here.
    this.footer = footer;
    this.header = header;
    this.loadingGroup = loadingGroup;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.recommendedList = recommendedList;
    this.relatedList = relatedList;
    this.shareButton = shareButton;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.tagList = tagList;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.viewCountText = viewCountText;
  }

  /**
   * A subclass implements this. The value is kept in mBlog, which stays null until assigned.
   */
  public abstract void setBlog(@Nullable Blog blog);

  @NonNull
  public static BlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Otherwise it behaves like the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflater. The concrete binding class is chosen from
    // the layout.
    return ViewDataBinding.<BlogDetailBinding>inflateInternal(inflater, R.layout.fragment_blog_detail, root, attachToRoot, component);
  }
}
