/*
 * Declares the typed fields and inflate entry points for the daltenor fragment layout. The fields
 * are four icon-text bindings, six nested layout bindings, a title, a permission view, a progress
 * bar and a RelativeLayout container, plus two bindable booleans. The protected constructor
 * receives every view and nested binding from a subclass and stores each one once. inflate routes
 * to ViewDataBinding.inflateInternal with DataBindingUtil's default component unless a component
 * is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.compound_views.PermissionView;

/**
 * Abstract base for R.layout.fragment_daltenor. inflateInternal returns the concrete binding tied
 * to that layout.
 */
public abstract class DaltenorBinding extends ViewDataBinding {
  /**
   * The item and child fields hold the binding objects of nested layouts, not the views
   * themselves.
   */
  @NonNull
  public final IconTextBinding itemFirst;

  @NonNull
  public final IconTextBinding itemSecond;

  @NonNull
  public final IconTextBinding itemThird;

  @NonNull
  public final IconTextBinding itemFourth;

  @NonNull
  public final AbstractLayoutBinding childFirst;

  @NonNull
  public final AbstractLayoutBinding childSecond;

  @NonNull
  public final AbstractLayoutBinding childThird;

  @NonNull
  public final AbstractLayoutBinding childFourth;

  @NonNull
  public final AbstractLayoutBinding childFifth;

  @NonNull
  public final AbstractLayoutBinding childSixth;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected boolean isEnabled;

  @Bindable
  protected boolean isBrateRo;

  /**
   * ViewDataBinding uses _localFieldCount to size its table of observed fields.
   */
  protected DaltenorBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, IconTextBinding itemFirst, IconTextBinding itemSecond,
      IconTextBinding itemThird, IconTextBinding itemFourth, AbstractLayoutBinding childFirst,
      AbstractLayoutBinding childSecond, AbstractLayoutBinding childThird,
      AbstractLayoutBinding childFourth, AbstractLayoutBinding childFifth,
      AbstractLayoutBinding childSixth, TextView titleText, PermissionView permissionView,
      ProgressBar progressBar, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.childFirst = childFirst;
    this.childSecond = childSecond;
    this.childThird = childThird;
    this.childFourth = childFourth;
    this.childFifth = childFifth;
    this.childSixth = childSixth;
    this.titleText = titleText;
    this.permissionView = permissionView;
    this.progressBar = progressBar;
    this.container = container;
  }

  @NonNull
  public static DaltenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on inflateInternal producing a subclass of this type for this layout id.
    // attachToParent is passed through, so inflateInternal attaches the root itself.
    return (DaltenorBinding)ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.fragment_daltenor, parent, attachToParent, component);
  }
}
