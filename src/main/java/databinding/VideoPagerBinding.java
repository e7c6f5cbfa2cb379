/*
 * Declares the fields and inflate entry points for the video pager fragment layout: a title text,
 * a progress bar and a ViewPager2. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component unless one is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.pellavio.com.farmer.R;

public abstract class VideoPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  protected VideoPagerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView title, ProgressBar progressBar, ViewPager2 viewPager) {
    // ViewDataBinding uses _localFieldCount to size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static VideoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on inflateInternal returning a binding of this type for this layout id.
    return (VideoPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_pager, parent, attachToParent, component);
  }
}
