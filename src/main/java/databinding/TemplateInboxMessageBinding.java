/*
 * Base data-binding class for the template_inbox_message layout. It holds six views (title, date
 * and message text, the avatar, and two layouts) along with the bindable InboxMessage. A subclass
 * supplies setInboxMessage, and getInboxMessage returns the stored field. Instances are built
 * through inflate, which uses ViewDataBinding.inflateInternal with either the default component or
 * a given one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.inbox.data.InboxMessage;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TemplateInboxMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout senderLayout;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView dateText;

  /**
   * A Fresco SimpleDraweeView, which loads its image from a URI set on it.
   */
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected InboxMessage mInboxMessage;

  protected TemplateInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout senderLayout, RelativeLayout messageLayout,
      TextView dateText, SimpleDraweeView avatarImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.senderLayout = senderLayout;
    this.messageLayout = messageLayout;
    this.dateText = dateText;
    this.avatarImage = avatarImage;
    this.messageText = messageText;
  }

  /**
   * Abstract here, so the concrete subclass decides how the value reaches the views.
   */
  public abstract void setInboxMessage(@Nullable InboxMessage inboxMessage);

  @Nullable
  public InboxMessage getInboxMessage() {
    // Returns the field as it is, so it is null until a value has been stored.
    return mInboxMessage;
  }

  @NonNull
  public static TemplateInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument inflate with the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to inflateInternal, so no separate addView step is needed here.
    return (TemplateInboxMessageBinding) ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.template_inbox_message, parent, attachToParent, component);
  }
}
