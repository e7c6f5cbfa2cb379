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

/**
 * Abstract; a concrete subclass supplies setDisease and the binding logic. Holds the views of
 * template_product_crop_disease_new plus the product and disease they show.
 */
public abstract class ProductCropDiseaseBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView cropLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView prevention;

  @NonNull
  public final Quantity quantity;

  @NonNull
  public final TextView stageLabel;

  @NonNull
  public final TextView stageText;

  @NonNull
  public final TextView symptoms;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView treatment;

  @Bindable
  protected Product mProduct;

  /**
   * Null until setDisease is called; getDisease returns it as is.
   */
  @Bindable
  protected VariantSummary mDisease;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Parameters run in a different order from the field declarations: cardView and image follow
   * stageText, and quantity follows symptoms. Callers must follow this order.
   */
  protected ProductCropDiseaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cropLabel, TextView description, TextView prevention, TextView stageLabel,
      TextView stageText, CardView cardView, SimpleDraweeView image, TextView symptoms,
      Quantity quantity, TextView title, TextView treatment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropLabel = cropLabel;
    this.description = description;
    this.prevention = prevention;
    this.stageLabel = stageLabel;
    this.stageText = stageText;
    this.cardView = cardView;
    this.image = image;
    this.symptoms = symptoms;
    this.quantity = quantity;
    this.title = title;
    this.treatment = treatment;
  }

  public abstract void setDisease(@Nullable VariantSummary disease);

  @Nullable
  public VariantSummary getDisease() {
    return mDisease;
  }

  @NonNull
  public static ProductCropDiseaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCropDiseaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the layout's binding class is this type or a subclass of it.
    return ((ProductCropDiseaseBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.template_product_crop_disease_new, root, attachToRoot, component));
  }
}
