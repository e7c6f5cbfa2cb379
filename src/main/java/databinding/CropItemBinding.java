/*
 * Holds the four views of a crop list item and the Crop it shows, all supplied through the
 * protected constructor, while filling the views from that model is left to a subclass because the
 * class is abstract.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.crop.data.Crop;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CropItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cropNameText;

  @NonNull
  public final SimpleDraweeView cropImage;

  @NonNull
  public final TextView cropDescriptionText;

  @NonNull
  public final RelativeLayout cropContainer;

  @Bindable
  protected Crop mCrop;

  protected CropItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cropNameText, SimpleDraweeView cropImage, TextView cropDescriptionText,
      RelativeLayout cropContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropNameText = cropNameText;
    this.cropImage = cropImage;
    this.cropDescriptionText = cropDescriptionText;
    this.cropContainer = cropContainer;
  }

}
