/*
 * Abstract data-binding base holding an image view and a title TextView; a subclass supplies the
 * constructor arguments, and mSubtitle, being protected, is never assigned here.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageTextBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SimpleDraweeView image;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  protected String mSubtitle;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
  }
}
