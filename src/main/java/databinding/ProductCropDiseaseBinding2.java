/*
 * Declares the typed views and two bindable variables, a product and a disease summary, for the
 * template_product_crop_disease_new layout. Both inflate methods go through
 * ViewDataBinding.inflateInternal and cast the result to this type. setDisease is left abstract
 * for the concrete binding, and getDisease reads back whatever mDisease holds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.garrolio.compoundviews.Quantity;
import app.pellavio.com.farmer.features.garrolio.data.Product;

import com.facebook.drawee.view.SimpleDraweeView;

import variant.summary.VariantSummary;

public abstract class ProductCropDiseaseBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView addToCart;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Quantity quantityLayout;

  @NonNull
  public final TextView savings;

  @NonNull
  public final TextView knowInfo;

  @NonNull
  public final TextView description0;

  @NonNull
  public final TextView variantName;

  @NonNull
  public final TextView treatment;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected VariantSummary mDisease;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView productImage;

  /**
   * Parameters run in a different order from the field declarations: cardView and productImage follow
   * knowInfo, and quantityLayout follows description0. Callers must follow this order.
   */
  protected ProductCropDiseaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCart, TextView description, TextView discount, TextView savings,
      TextView knowInfo, CardView cardView, SimpleDraweeView productImage, TextView description0,
      Quantity quantityLayout, TextView variantName, TextView treatment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.description = description;
    this.discount = discount;
    this.savings = savings;
    this.knowInfo = knowInfo;
    this.cardView = cardView;
    this.productImage = productImage;
    this.description0 = description0;
    this.quantityLayout = quantityLayout;
    this.variantName = variantName;
    this.treatment = treatment;
  }

  /**
   * Abstract, so the concrete binding decides how the disease value is stored and when the views
   * update.
   */
  public abstract void setDisease(@Nullable VariantSummary disease);

  @Nullable
  public VariantSummary getDisease() {
    return mDisease;
  }

  @NonNull
  public static ProductCropDiseaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, then follows the same path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCropDiseaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attachToRoot true needs a non-null
    // root; the cast succeeds only if the binding created for this layout extends this class.
    return ((ProductCropDiseaseBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.template_product_crop_disease_new, root, attachToRoot, component));
  }
}
