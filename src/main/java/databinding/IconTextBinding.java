/*
 * Abstract data binding base holding a title TextView and an image ImageView. Subclasses implement
 * setIcon and setText, and mIcon and mText are the protected slots for those two variables.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  protected Drawable mIcon;

  protected String mText;

  /**
   * Views arrive image first and then title, the reverse of field order.
   */
  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setText(@Nullable String text);
}
