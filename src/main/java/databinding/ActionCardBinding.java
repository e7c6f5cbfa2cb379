/*
 * Holds direct references to the six child views of an action card layout, for a data-binding
 * subclass to fill and update. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and stores each child view in a final field, so the references never
 * change after construction.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public abstract class ActionCardBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton actionButton, Barrier barrier, TextView descriptionText,
      AppCompatImageView iconImage, TextView subtitleText, TextView titleText) {
    // Java requires the superclass call first; the child views are assigned only after
    // ViewDataBinding has set up the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.barrier = barrier;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
