/*
 * Abstract data binding for a contact row. It holds the included search binding, the title and
 * subtitle text views, and a bindable Contact. As a ViewDataBinding subclass, a concrete
 * implementation supplies the logic that moves mContact into the views.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.rest.response.Contact;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final PixSearchBinding contactInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected Contact mContact;

  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PixSearchBinding contactInfo, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInfo = contactInfo;
    this.title = title;
    this.subtitle = subtitle;
  }
}
