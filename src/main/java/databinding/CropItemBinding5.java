/*
 * Abstract data-binding base for a crop item layout. It holds its views and two bound values, crop
 * and hasCrop, which a concrete subclass sets through the abstract setters and then applies to the
 * views in its own binding pass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.crop.data.Crop;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CropItemBinding5 extends ViewDataBinding {
  public final RelativeLayout container;

  public final TextView title;

  public final SimpleDraweeView image;

  public final TextView subtitle;

  /**
   * Protected so the subclass's binding code can read the value last given to setCrop.
   */
  protected Crop crop;

  protected boolean hasCrop;

  public final ImageView icon;

  public final RelativeLayout badgeContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields by it; the views arrive already found by the subclass.
   */
  protected CropItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView title, SimpleDraweeView image, TextView subtitle,
      ImageView icon, RelativeLayout badgeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.icon = icon;
    this.badgeContainer = badgeContainer;
  }

  public abstract void setCrop(Crop crop);

  public abstract void setHasCrop(boolean hasCrop);
}
