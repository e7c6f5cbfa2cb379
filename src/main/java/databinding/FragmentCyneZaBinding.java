/*
 * Declares the view fields of the fragment_mandi_price data-binding layout; concrete subclasses
 * fill them through the protected constructor. The static inflate methods go through the data
 * binding library, which inflates the layout and returns the subclass it maps to that layout.
 * Besides plain views, it holds four RadiusCardBinding children and a CyneZaBinding2 child for
 * included layouts.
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
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.compound_views.PermissionView;

public abstract class FragmentCyneZaBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadiusCardBinding radiusLayout1;

  @NonNull
  public final RadiusCardBinding radiusLayout2;

  @NonNull
  public final RadiusCardBinding radiusLayout3;

  @NonNull
  public final RadiusCardBinding radiusLayout4;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CyneZaBinding2 emptyState;

  /**
   * Only stores the references passed in. _localFieldCount goes to the superclass, which sizes its
   * tracking of observable fields by it.
   */
  protected FragmentCyneZaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView titleText, RecyclerView priceList, TextView subtitleText,
      PermissionView permissionView, ProgressBar progressBar, RadiusCardBinding radiusLayout1,
      RadiusCardBinding radiusLayout2, RadiusCardBinding radiusLayout3, RadiusCardBinding radiusLayout4,
      TextView footerText, CyneZaBinding2 emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.titleText = titleText;
    this.priceList = priceList;
    this.subtitleText = subtitleText;
    this.permissionView = permissionView;
    this.progressBar = progressBar;
    this.radiusLayout1 = radiusLayout1;
    this.radiusLayout2 = radiusLayout2;
    this.radiusLayout3 = radiusLayout3;
    this.radiusLayout4 = radiusLayout4;
    this.footerText = footerText;
    this.emptyState = emptyState;
  }

  @NonNull
  public static FragmentCyneZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // registered.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCyneZaBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result type is inferred from the return type, so no explicit cast is written. With
    // attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.fragment_mandi_price, root, attachToRoot, bindingComponent);
  }
}
