/*
 * Declares the view fields of the template_crop_advice data-binding layout; concrete subclasses
 * set them through the protected constructor. bind attaches a binding to a view that is already
 * inflated instead of inflating one.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.soil_testing.compund_view.SoilTestCropAreaView;

public abstract class TemplateCropAdviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SoilTestCropAreaView cropAreaView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView adviceList;

  @NonNull
  public final TextView emptyText;

  protected TemplateCropAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SoilTestCropAreaView cropAreaView, View divider, RecyclerView adviceList,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cropAreaView = cropAreaView;
    this.divider = divider;
    this.adviceList = adviceList;
    this.emptyText = emptyText;
  }

  @NonNull
  public static TemplateCropAdviceBinding bind(@NonNull View root) {
    // Passes the default component from DataBindingUtil, which is null unless one was registered.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateCropAdviceBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The library picks the binding registered for this layout id, and the result is cast to this
    // type.
    return (TemplateCropAdviceBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.template_crop_advice);
  }
}
