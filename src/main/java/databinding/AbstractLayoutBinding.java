/*
 * Base class for a data-binding layout with a title, subtitle, icon, badge and two RelativeLayout
 * containers. The constructor stores the view references once, while the three bound variables
 * live in protected fields that are written only through the abstract setters a subclass
 * implements.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
  protected boolean selected;

  protected String title;

  protected String subtitle;

  @NonNull
  public final RelativeLayout actionContainer;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView titleView, @NonNull RelativeLayout itemContainer, @NonNull ImageView iconView,
        @NonNull RelativeLayout actionContainer, @NonNull ImageView badgeView,
      @NonNull TextView subtitleView) {
    // The binding component, root and local field count go straight to ViewDataBinding; this class
    // adds only the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.itemContainer = itemContainer;
    this.iconView = iconView;
    this.actionContainer = actionContainer;
    this.badgeView = badgeView;
    this.subtitleView = subtitleView;
  }

  /**
   * Implementations decide how selected, title and subtitle reach the views; this class never
   * reads the fields itself.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
