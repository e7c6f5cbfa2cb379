/*
 * Declares the view fields of the fragment_soil_test_report layout and the static methods that
 * inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates the
 * layout, builds the binding that matches it and returns it cast to this abstract type. The first
 * overload only supplies DataBindingUtil's default component. The constructor is protected, so
 * instances come from a subclass that passes in the views it has mapped.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSoilTestReportBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy wraps a stub that may not be inflated yet, and the view the stub produces is
   * reached through the proxy.
   */
  @NonNull
  public final ViewStubProxy stubPrimary;

  @NonNull
  public final ViewStubProxy stubSecondary;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is the binding of a nested layout, not a view, and its own fields hold that layout's
   * views.
   */
  @NonNull
  public final SoilTestHelpBannerBinding contentBinding;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final ActionButton readMore;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  protected FragmentSoilTestReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stubPrimary, ViewStubProxy stubSecondary, FloatingActionButton fab,
      SoilTestHelpBannerBinding contentBinding, ProgressView progressBarView, ActionButton readMore,
      TableLayout table, TextView titleText, TextView descriptionText) {
    // The local field count given here sets how many observable fields the base class can track
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.stubPrimary = stubPrimary;
    this.stubSecondary = stubSecondary;
    this.fab = fab;
    this.contentBinding = contentBinding;
    this.progressBarView = progressBarView;
    this.readMore = readMore;
    this.table = table;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static FragmentSoilTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, so this overload behaves like the deprecated one
    // called with that value.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoilTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching to parent is left to inflateInternal, which receives attachToParent unchanged.
    return (FragmentSoilTestReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_soil_test_report, parent, attachToParent, component);
  }

}
