/*
 * An abstract data binding for the template_selected_farm_tag_crop layout. It holds typed
 * references to its two barriers, crop label, image and value, content container and close icon,
 * plus the Crop variable. The concrete binding implements setCrop and the binding logic. This
 * class only stores the views and inflates the layout through ViewDataBinding.inflateInternal,
 * which picks the concrete class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop.data.Crop;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TemplateSelectedFarmTagCropBinding extends ViewDataBinding {
  /**
   * Holds the crop variable for the concrete binding; nothing in this class reads or writes it.
   */
  protected Crop mCrop;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView cropLabel;

  @NonNull
  public final SimpleDraweeView cropImage;

  @NonNull
  public final TextView cropValue;

  /**
   * Views arrive in a positional order that differs from the field order, so the concrete binding
   * must pass them exactly as this parameter list declares.
   */
  protected TemplateSelectedFarmTagCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierStart, Barrier barrierEnd, TextView cropLabel,
      SimpleDraweeView cropImage, TextView cropValue, ConstraintLayout contentLayout,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStart = barrierStart;
    this.barrierEnd = barrierEnd;
    this.cropLabel = cropLabel;
    this.cropImage = cropImage;
    this.cropValue = cropValue;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
  }

  /**
   * Abstract; the concrete binding decides how the crop reaches the views.
   */
  public abstract void setCrop(@Nullable Crop crop);

  @NonNull
  public static TemplateSelectedFarmTagCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateSelectedFarmTagCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent and the component are passed straight through; the root is added to parent
    // only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_selected_farm_tag_crop, parent, attachToParent, component);
  }
}
