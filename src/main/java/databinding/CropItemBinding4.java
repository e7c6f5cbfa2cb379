/*
 * Abstract data-binding holder for a crop item layout, keeping five typed views and a bindable
 * label, with the binding logic left to concrete subclasses.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CropItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mLabel;

  /**
   * Views arrive in a different order from the field declarations (title, subtitle, image, root,
   * icon), and callers must pass them in this order.
   */
  protected CropItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, SimpleDraweeView image, ConstraintLayout root,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.image = image;
    this.root = root;
    this.icon = icon;
  }
}
