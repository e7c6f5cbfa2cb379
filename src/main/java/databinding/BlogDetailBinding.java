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
 * Abstract data binding for the blog detail screen (fragment_blog_detail). actionLayout (the like,
 * comment and share row) and ttsBinding (the read-aloud buttons) are bindings of included layouts
 * rather than plain views.
 */
public abstract class BlogDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommentItemBinding actionLayout;

  @NonNull
  public final TtsBinding ttsBinding;

  /** The post's content, shown or hidden as one piece. */
  @NonNull
  public final Group blogDetailBody;

  @NonNull
  public final TextView blogTitle;

  /** The attachments of the post (images, videos, audios). */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView date;

  @NonNull
  public final WebView description;

  /** Shown when the post can't be had (removed, or an empty answer). */
  @NonNull
  public final TextView errorContainer;

  /** "View more" under the related posts. */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final TextView recommendedProductsText;

  /** The related posts. */
  @NonNull
  public final RecyclerView recommendedList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView relatedBlogsLabel;

  @NonNull
  public final RelativeLayout relatedBlogsLayout;

  /** Shown when there are no related posts. */
  @NonNull
  public final TextView relatedTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /** The floating read-aloud control. */
  @NonNull
  public final FloatingActionButton shareButton;

  /** Spins while the related posts load. */
  @NonNull
  public final ProgressBar statusText;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final TextView userName;

  protected Blog mBlog;

  /**
   * Callers must pass the views in this parameter order; several share a type, so a misplaced
   * argument still compiles.
   */
  protected BlogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentItemBinding actionLayout, TtsBinding ttsBinding, Group blogDetailBody,
      TextView blogTitle, RecyclerView commentList, RecyclerView contentList, TextView date,
      WebView description, TextView errorContainer, RelativeLayout footer,
      RelativeLayout headingLayout, View horizontalLine, View line, ProgressView progressBarView,
      TextView recommendedProductsText, RecyclerView recommendedList,
      SwipeRefreshLayout refreshLayout, TextView relatedBlogsLabel,
      RelativeLayout relatedBlogsLayout, TextView relatedTitle, NestedScrollView scrollView,
      FloatingActionButton shareButton, ProgressBar statusText, RecyclerView tagList,
      SimpleDraweeView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.ttsBinding = ttsBinding;
    this.blogDetailBody = blogDetailBody;
    this.blogTitle = blogTitle;
    this.commentList = commentList;
    this.contentList = contentList;
    this.date = date;
    this.description = description;
    this.errorContainer = errorContainer;
    this.footer = footer;
    this.headingLayout = headingLayout;
    this.horizontalLine = horizontalLine;
    this.line = line;
    this.progressBarView = progressBarView;
    this.recommendedProductsText = recommendedProductsText;
    this.recommendedList = recommendedList;
    this.refreshLayout = refreshLayout;
    this.relatedBlogsLabel = relatedBlogsLabel;
    this.relatedBlogsLayout = relatedBlogsLayout;
    this.relatedTitle = relatedTitle;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.statusText = statusText;
    this.tagList = tagList;
    this.userImage = userImage;
    this.userName = userName;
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
