/*
 * Abstract data binding base exposing an image view and a text view. Subclasses supply both,
 * together with the component, root and local field count passed to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public final SimpleDraweeView image;

  public final TextView text;

  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }
}
