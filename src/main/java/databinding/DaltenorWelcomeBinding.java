/*
 * Gives typed access to the views of the dialog_daltenor_welcome layout, through a holder created
 * by ViewDataBinding.inflateInternal and cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract holder for dialog_daltenor_welcome; it binds no variables.
 */
public abstract class DaltenorWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in a different order from the field declarations, with icon before closeIcon;
   * each one is stored under the field of the same name.
   */
  protected DaltenorWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton actionButton, CardView card, ImageView icon, ImageView closeIcon,
      SimpleDraweeView image, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.card = card;
    this.icon = icon;
    this.closeIcon = closeIcon;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DaltenorWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltenorWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself; the cast succeeds only if the binding created for this layout extends this
    // class.
    return ((DaltenorWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daltenor_welcome, null, false, component));
  }
}
