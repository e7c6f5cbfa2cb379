/*
 * Abstract data-binding holder for the discussion screen layout. It keeps the fixed child views as
 * final fields and two CharchaDiscussion slots for subclasses. Both inflate overloads go through
 * ViewDataBinding.inflateInternal for fragment_charcha_discussion and cast the result to this
 * type. The constructor passes the component, the root and the local field count up to
 * ViewDataBinding, then stores each view; two more fields point at views already stored under
 * other names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.charpai.data.CharchaDiscussion;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCharchaDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView replyLabelText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Protected so that subclasses can hold the discussion they bind; this class only declares it.
   */
  protected CharchaDiscussion mDiscussion;

  /**
   * A second CharchaDiscussion slot, kept apart from mDiscussion; this class reads neither of
   * them.
   */
  protected CharchaDiscussion mDiscussionItem;

  /*
   * The same views under the names the screens read them by: each is the view passed in as
   * the field it is set from.
   */
  public final TextView listenButton;

  public final ProgressView progressBarView;

  protected FragmentCharchaDiscussionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addFab, LinearLayout contentLayout,
      ImageView avatarImage, TextView titleText, TextView authorText, TextView dateText,
      TextView bodyText, CardView cardView, ProgressView progressView, TextView replyCountText,
      TextView replyLabelText, TextView shareText, TextView moreText,
      RelativeLayout footerLayout) {
    // _localFieldCount is passed through unchanged; it tells ViewDataBinding how many observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.bodyText = bodyText;
    this.cardView = cardView;
    this.progressView = progressView;
    this.replyCountText = replyCountText;
    this.replyLabelText = replyLabelText;
    this.shareText = shareText;
    this.moreText = moreText;
    this.footerLayout = footerLayout;
    this.listenButton = replyLabelText;
    this.progressBarView = progressView;
  }

  @NonNull
  public static FragmentCharchaDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharchaDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Unlike the view-binding classes, attachToParent goes straight to inflateInternal. The cast
    // throws ClassCastException if the layout's binding is not a subclass of this type.
    return (FragmentCharchaDiscussionBinding)ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.fragment_charcha_discussion, parent, attachToParent, component);
  }
}
