/*
 * Gives typed access to the nine child views of a delivery-address template whose root is a
 * ConstraintLayout: a check box, four text views, a divider and two DeliveryAddressView controls.
 * inflate creates the tree and calls bind. bind resolves each required id in turn and returns the
 * binding, or throws a NullPointerException naming the first missing id. The root is exposed both
 * through getRoot and through addressLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.delivery_address.compound_views.DeliveryAddressView;

public final class DeliveryAddressTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contactNoText;

  @NonNull
  public final TextView contactNoLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final DeliveryAddressView editAddress;

  /**
   * Same object as rootView: bind assigns the cast root here without any lookup.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final DeliveryAddressView removeAddress;

  @NonNull
  public final TextView userAddressText;

  @NonNull
  public final TextView userNameText;

  private DeliveryAddressTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView contactNoText, @NonNull TextView contactNoLabel,
      @NonNull View divider, @NonNull DeliveryAddressView editAddress,
      @NonNull ConstraintLayout addressLayout, @NonNull DeliveryAddressView removeAddress,
      @NonNull TextView userAddressText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contactNoText = contactNoText;
    this.contactNoLabel = contactNoLabel;
    this.divider = divider;
    this.editAddress = editAddress;
    this.addressLayout = addressLayout;
    this.removeAddress = removeAddress;
    this.userAddressText = userAddressText;
    this.userNameText = userNameText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the template's own root. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.template_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The text field names add a suffix to their ids: contactNoText is found under contactNo,
      // userAddressText under userAddress and userNameText under userName.
      id = R.id.contactNo;
      TextView contactNoText = ViewBindings.findChildViewById(rootView, id);
      if (contactNoText == null) {
        break missingId;
      }

      id = R.id.contactNoLabel;
      TextView contactNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactNoLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // editAddress and removeAddress share the DeliveryAddressView type and differ only by id, so
      // swapping the ids in the layout would silently swap the fields.
      id = R.id.editAddress;
      DeliveryAddressView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      // No lookup and no id change happen here: the root itself fills this field, so a
      // missing-view failure can never name it.
      ConstraintLayout addressLayout = (ConstraintLayout) rootView;

      id = R.id.removeAddress;
      DeliveryAddressView removeAddress = ViewBindings.findChildViewById(rootView, id);
      if (removeAddress == null) {
        break missingId;
      }

      id = R.id.userAddress;
      TextView userAddressText = ViewBindings.findChildViewById(rootView, id);
      if (userAddressText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Both casts assume the template's root is a ConstraintLayout.
      return new DeliveryAddressTemplateBinding((ConstraintLayout) rootView, checkBox,
          contactNoText, contactNoLabel, divider, editAddress, addressLayout, removeAddress,
          userAddressText, userNameText);
    }
    // id still holds the value from the failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
