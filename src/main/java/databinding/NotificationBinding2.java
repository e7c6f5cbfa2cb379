package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.notification.data.Notification;

/**
 * Subclasses pass in the mapped views. mNotification is never assigned here and stays null until a
 * subclass sets it.
 */
public abstract class NotificationBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondaryText;

  protected Notification mNotification;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final ConstraintLayout root;

  protected NotificationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView primaryText, TextView secondaryText, TextView tertiaryText,
      ImageView firstImage, ImageView secondImage) {
    // _localFieldCount sizes the base class's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
