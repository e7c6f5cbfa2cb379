/*
 * Abstract ViewDataBinding base. Its protected constructor forwards the binding component, root
 * and local field count to ViewDataBinding and stores the views it is given in final fields,
 * leaving the binding logic to subclasses.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.crop_manual.data.DrameDor;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Data binding for a crop manual item. It holds six views, and subclasses keep the bound
 * DrameDor in mModel.
 */
public abstract class DrameDorBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView status;

  /**
   * Nothing here assigns it, so it stays null until a subclass sets it.
   */
  protected DrameDor mModel;

  /**
   * Parameter order differs from field order (photo first, container last), so callers must pass
   * views in this constructor's order, not the declaration order.
   */
  protected DrameDorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView photo, TextView name, TextView area, TextView status, ImageView menu,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.name = name;
    this.area = area;
    this.status = status;
    this.menu = menu;
    this.container = container;
  }
}
