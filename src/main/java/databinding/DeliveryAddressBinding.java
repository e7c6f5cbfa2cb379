/*
 * Binds fragment_delivery_address to typed references. inflate builds the view tree and hands it
 * to bind. bind looks up four required children by id, wraps the included list layout in its own
 * AlertsBinding, and stores everything in a final instance. The root must be a ConstraintLayout. A
 * missing child ends binding with a NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class DeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton addAddress;

  @NonNull
  public final AlertsBinding addressList;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final ActionButton saveAddress;

  private DeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton addAddress, @NonNull AlertsBinding addressList,
      @NonNull ProgressView progressBarView, @NonNull ActionButton saveAddress) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressList = addressList;
    this.progressBarView = progressBarView;
    this.saveAddress = saveAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // view. The add happens just below, so a null parent is only allowed when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so after a break id names the view that failed. For
    // example, if addAddress is found but addressList is not, the message ends with the resource
    // name of addressList.
    missingId: {
      id = R.id.addAddress;
      ActionButton addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addressList;
      View addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }
      AlertsBinding binding_addressList = AlertsBinding.bind(addressList);

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.saveAddress;
      ActionButton saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }

      return new DeliveryAddressBinding((ConstraintLayout) rootView, addAddress,
          binding_addressList, progressBarView, saveAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
