package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.garrolio.compoundviews.Quantity;

import com.facebook.drawee.view.SimpleDraweeView;

import variant.summary.VariantSummary;

/**
 * Data binding base for template_product_variant_item_new. A subclass supplies setViewModel and
 * the binding expressions, and the fields hold the laid-out child views.
 */
public abstract class ProductVariantItemBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final SimpleDraweeView productImage;

  @NonNull
  public final Quantity quantityView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until setViewModel stores a value. getViewModel returns it without any copy or check.
   */
  protected VariantSummary viewModel;

  protected ProductVariantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton actionButton, TextView titleText, Group detailsGroup,
      SimpleDraweeView productImage, Quantity quantityView, TextView amountText,
      TextView detailText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.detailsGroup = detailsGroup;
    this.productImage = productImage;
    this.quantityView = quantityView;
    this.amountText = amountText;
    this.detailText = detailText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable VariantSummary viewModel);

  @Nullable
  public VariantSummary getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ProductVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component registered as the DataBindingUtil default, which is null when none has
    // been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view bindings here, this method does not attach by hand; attachToParent is handed
    // straight to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_product_variant_item_new, parent, attachToParent, component);
  }
}
