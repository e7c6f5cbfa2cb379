/*
 * Binds the views of the banner_mov layout to a ShippingStage view model through the data binding
 * library. Subclasses supply setViewModel, and getViewModel reads back whatever is in mViewModel.
 * The static bind methods resolve a binding for a view that is already inflated, and the
 * one-argument form passes the default binding component to the two-argument form.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.garrolio.views.ShippingStage;

public abstract class BannerMovBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView actionButton;

  /**
   * Null until a subclass assigns it, so getViewModel returns null before any model is set.
   */
  protected ShippingStage mViewModel;

  protected BannerMovBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ConstraintLayout parent, TextView bannerText, ImageView infoIcon,
      TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.parent = parent;
    this.bannerText = bannerText;
    this.infoIcon = infoIcon;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable ShippingStage viewModel);

  public ShippingStage getViewModel() {
    return mViewModel;
  }

  public static BannerMovBinding bind(@NonNull View view) {
    // No inflation happens here; the view must already come from the banner_mov layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerMovBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerMovBinding) ViewDataBinding.bind(component, view, R.layout.banner_mov);
  }
}
