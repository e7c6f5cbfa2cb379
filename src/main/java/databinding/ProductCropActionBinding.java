/*
 * Abstract data binding base for the template_product_crop_action layout, holding ten of its views
 * as public fields for a subclass to fill. It declares no bindable variables of its own. bind
 * resolves the binding for a view that is already inflated, and the one-argument overload passes
 * the default binding component.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProductCropActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView cropNameText;

  @NonNull
  public final SimpleDraweeView cropImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  /**
   * The argument order differs from the field order: actionText, cropNameText, titleText,
   * descriptionText, priceText, unitText, cropImage, quantityText, statusText, dateText. Most of
   * these are TextViews, so a swapped argument still compiles and lands in the wrong field.
   */
  protected ProductCropActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView cropNameText, TextView titleText, TextView descriptionText,
      TextView priceText, TextView unitText, SimpleDraweeView cropImage, TextView quantityText,
      TextView statusText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.cropNameText = cropNameText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.unitText = unitText;
    this.quantityText = quantityText;
    this.cropImage = cropImage;
    this.statusText = statusText;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  public static ProductCropActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCropActionBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here; the view must already come from template_product_crop_action.
    return (ProductCropActionBinding) ViewDataBinding.bind(component, view, R.layout.template_product_crop_action);
  }
}
