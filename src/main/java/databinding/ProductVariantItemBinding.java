/*
 * Declares the data-binding holder for the product variant item layout. It holds typed references
 * to the add-to-cart button, price and detail texts, image, quantity control and containers, plus
 * a VariantSummary view model. The class is abstract and leaves setViewModel to a subclass. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with the layout id and a binding
 * component.
 */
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

public abstract class ProductVariantItemBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton addToCart;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final Group parentLayout;

  @NonNull
  public final SimpleDraweeView productImage;

  @NonNull
  public final Quantity quantityLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Protected so that a subclass's setViewModel can store the value; getViewModel returns null
   * until that has happened.
   */
  protected VariantSummary viewModel;

  protected ProductVariantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton addToCart, TextView discountPrice, Group parentLayout,
      SimpleDraweeView productImage, Quantity quantityLayout, TextView amountText,
      TextView detailText, ConstraintLayout rootLayout) {
    // super receives the binding component, the root view and the count of local fields that
    // ViewDataBinding tracks for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.discountPrice = discountPrice;
    this.parentLayout = parentLayout;
    this.productImage = productImage;
    this.quantityLayout = quantityLayout;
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
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates, attaches when asked, and returns the binding through its generic
    // return type. Unlike the ViewBinding classes here, this method makes no per-view null check.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_product_variant_item_new, parent, attachToParent, component);
  }
}
