/*
 * Declares the data-bound views of the template_unselected_crop layout along with a Crop variable,
 * and leaves setCrop for a subclass to implement. Both inflate methods go through
 * ViewDataBinding.inflateInternal. The short one takes its component from DataBindingUtil's
 * default.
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

public abstract class UnselectedCropBinding extends ViewDataBinding {
  @NonNull
  public final Barrier cropDetailBarrier;

  @NonNull
  public final TextView cropImageText;

  @NonNull
  public final TextView cropImageTextSelected;

  @NonNull
  public final SimpleDraweeView cropImg;

  @NonNull
  public final SimpleDraweeView cropImgSelected;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Protected so that a subclass implementing setCrop can store the crop here. Nothing in this
   * class reads or writes it.
   */
  protected Crop mCrop;

  /**
   * _localFieldCount is passed straight to the superclass. The view fields are final and assigned
   * only here, so they cannot be swapped after construction.
   */
  protected UnselectedCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier cropDetailBarrier, TextView cropImageText, TextView cropImageTextSelected,
      SimpleDraweeView cropImg, SimpleDraweeView cropImgSelected, TextView description,
      ImageView tick, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropDetailBarrier = cropDetailBarrier;
    this.cropImageText = cropImageText;
    this.cropImageTextSelected = cropImageTextSelected;
    this.cropImg = cropImg;
    this.cropImgSelected = cropImgSelected;
    this.description = description;
    this.tick = tick;
    this.container = container;
  }

  public abstract void setCrop(@Nullable Crop crop);

  @NonNull
  public static UnselectedCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so callers do not
    // need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnselectedCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped. inflateInternal inflates the layout, attaches it to
    // root only when attachToRoot is true, and returns the binding as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_unselected_crop, root, attachToRoot, component);
  }
}
