/*
 * Declares the view fields and the discussion variable shared by bindings of the charcha details
 * layout, and leaves the binding logic to subclasses. The constructor receives each view once and
 * stores several of them under two names, so each alias always refers to the same object as its
 * original. inflate loads R.layout.fragment_charcha_details through the data-binding library,
 * which supplies the concrete instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.charpai.data.CharchaDiscussion;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCharchaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerviewLayoutBinding itemList;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabAction;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView supportText;

  /**
   * Holds the bound discussion. It is protected so subclasses can read it while binding; this
   * class never assigns it.
   */
  protected CharchaDiscussion mDiscussion;

  /*
   * The same views under the names the screens read them by: each is the view passed in as
   * the field it is set from.
   */
  public final RecyclerviewLayoutBinding commentsLayout;

  public final FloatingActionButton mic;

  public final ProgressView progressBarView;

  public final TextView share;

  public final TextView viewAllLabel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots a subclass will
   * watch. The eleven views must arrive in exactly this order, because several share a type and a
   * swap would still compile.
   */
  protected FragmentCharchaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, TextView titleText,
      RecyclerviewLayoutBinding itemList, TextView dateText, TextView authorText, View divider,
      FloatingActionButton fabAction, ProgressView progressView, TextView emptyText,
      TextView supportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.itemList = itemList;
    this.dateText = dateText;
    this.authorText = authorText;
    this.divider = divider;
    this.fabAction = fabAction;
    this.progressView = progressView;
    this.emptyText = emptyText;
    this.supportText = supportText;
    this.commentsLayout = itemList;
    this.mic = fabAction;
    this.progressBarView = progressView;
    this.share = emptyText;
    this.viewAllLabel = supportText;
  }

  @NonNull
  public static FragmentCharchaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharchaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with the given component and returns the
    // result typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charcha_details, root, attachToRoot, component);
  }
}
