/*
 * Data-binding holder for the news view layout that exposes nine view references and a News model.
 * The code that pushes the model into the views belongs to subclasses, which implement setNews.
 * Both inflate overloads end in inflateInternal with the fragment_news_view layout, which resolves
 * the binding class for that layout and returns it as this abstract type. The views are fixed at
 * construction, and only the model changes over time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.news.data.News;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class NewsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FloatingActionButton shareButton;

  @NonNull
  public final TextView summaryText;

  /**
   * Model field read by getNews. It stays null until a subclass assigns it, so callers must handle
   * a null result.
   */
  protected News mNews;

  protected NewsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ImageView thumbnail, LinearLayout newsContainer,
      ConstraintLayout cardLayout, TextView titleText, SimpleDraweeView coverImage,
      TextView dateText, FloatingActionButton shareButton, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.thumbnail = thumbnail;
    this.newsContainer = newsContainer;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.shareButton = shareButton;
    this.summaryText = summaryText;
  }

  /**
   * Implementations accept null as well, so clearing the model is a valid call.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null when
    // none was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_news_view, parent, attachToParent, component);
  }
}
