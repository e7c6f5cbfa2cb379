/*
 * Abstract base for bindings of the notification item layout. It holds final references to the
 * item container, three text views and two image views, all supplied by the subclass that maps the
 * layout. A protected notification field is kept for subclasses to fill.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.notification.data.Notification;

/**
 * Subclasses pass in the mapped views. notification is never assigned here and stays null until a
 * subclass sets it.
 */
public abstract class NotificationBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondaryText;

  protected Notification notification;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * The local field count goes straight to ViewDataBinding; the view arguments are stored as
   * given, and the order they arrive in differs from the order the fields are declared.
   */
  protected NotificationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemContainer, TextView subtitleText, TextView secondaryText, TextView titleText,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.subtitleText = subtitleText;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
