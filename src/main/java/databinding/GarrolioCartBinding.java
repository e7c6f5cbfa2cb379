/*
 * Declares the typed view fields and the coupon variable of the fragment_garrolio_cart layout;
 * they are used through a subclass. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding created for
 * it. The default binding component is used unless one is given. Fields are final and set once by
 * the protected constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.coupons.data.Coupon;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract data binding for R.layout.fragment_garrolio_cart. The concrete subclass supplies
 * setCoupon and the binding logic. cartHeader, cartContent and cartFooter are bindings of included
 * layouts, not plain views.
 */
@SuppressWarnings("unchecked")
public abstract class GarrolioCartBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final RecyclerviewLayoutBinding cartContent;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling it shows
   * or hides several views together.
   */
  @NonNull
  public final Group cartGroup;

  @NonNull
  public final BannerMovBinding cartHeader;

  @NonNull
  public final CartToolbarBinding cartFooter;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final ConstraintLayout root;

  protected Coupon mCoupon;

  /**
   * Arguments arrive in an order that differs from the field declarations, and several share a
   * type. A swapped argument of the same type still compiles, so callers must match this parameter
   * order exactly. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected GarrolioCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BannerMovBinding cartHeader, Group cartGroup,
                                  RecyclerviewLayoutBinding cartContent, CartToolbarBinding cartFooter, View divider,
                                  AppBarLayout appBar, ImageView cartImage, ProgressView progress,
                                  ActionButton actionButton, View separator, TextView title, TextView subtitle,
                                  TextView totalLabel, TextView totalValue, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartHeader = cartHeader;
    this.cartGroup = cartGroup;
    this.cartContent = cartContent;
    this.cartFooter = cartFooter;
    this.divider = divider;
    this.appBar = appBar;
    this.cartImage = cartImage;
    this.progress = progress;
    this.actionButton = actionButton;
    this.separator = separator;
    this.title = title;
    this.subtitle = subtitle;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.root = root;
  }

  public abstract void setCoupon(@Nullable Coupon coupon);

  @NonNull
  public static GarrolioCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarrolioCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // inflateInternal handles attachToParent itself and returns the binding for the inflated
    // layout; the result type is inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_garrolio_cart, parent, attachToParent, bindingComponent);
  }
}
