/*
 * Holds typed references to the views of the add-delivery-address layout. inflate creates the
 * layout unattached, adds it to the parent only on request, then calls bind. bind looks up each
 * required child by id in a fixed order and wraps the included save button in
 * ConfirmButtonBinding. The first lookup that returns null ends the search; its id becomes a
 * resource name in the thrown NullPointerException. As a result, a layout lacking any of these
 * views fails when bound, not on later use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.delivery_address.compound_views.AddDeliveryAddressView;

/**
 * Instances come only from bind, because the constructor is private. Every field is therefore
 * non-null once an instance exists.
 */
public final class FragmentAddDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddDeliveryAddressView address;

  @NonNull
  public final TextView deliveryInstruction;

  @NonNull
  public final AddDeliveryAddressView pincode;

  @NonNull
  public final TextView pincodeAddress;

  @NonNull
  public final ProgressView progressBarView;

  /**
   * Holds the binding of the included button layout rather than a plain view.
   */
  @NonNull
  public final ConfirmButtonBinding saveAddress;

  @NonNull
  public final AddDeliveryAddressView userMobile;

  @NonNull
  public final AddDeliveryAddressView userName;

  @NonNull
  public final AddDeliveryAddressView villageName;

  private FragmentAddDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddDeliveryAddressView address, @NonNull TextView deliveryInstruction,
      @NonNull AddDeliveryAddressView pincode, @NonNull TextView pincodeAddress,
      @NonNull ProgressView progressBarView, @NonNull ConfirmButtonBinding saveAddress,
      @NonNull AddDeliveryAddressView userMobile, @NonNull AddDeliveryAddressView userName,
      @NonNull AddDeliveryAddressView villageName) {
    this.rootView = rootView;
    this.address = address;
    this.deliveryInstruction = deliveryInstruction;
    this.pincode = pincode;
    this.pincodeAddress = pincodeAddress;
    this.progressBarView = progressBarView;
    this.saveAddress = saveAddress;
    this.userMobile = userMobile;
    this.userName = userName;
    this.villageName = villageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so it receives layout params from the parent
    // without being added. It is added by hand only when attachToParent is true, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_add_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeliveryAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was
    // missing.
    int id;
    // Any break jumps past the return to the error path below.
    missingId: {
      id = R.id.address;
      AddDeliveryAddressView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.deliveryInstruction;
      TextView deliveryInstruction = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstruction == null) {
        break missingId;
      }

      id = R.id.pincode;
      AddDeliveryAddressView pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.pincodeAddress;
      TextView pincodeAddress = ViewBindings.findChildViewById(rootView, id);
      if (pincodeAddress == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.saveAddress;
      // The save button is an included layout. It is found as a plain View and then handed to
      // ConfirmButtonBinding.bind, which resolves its inner views.
      View saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }
      ConfirmButtonBinding binding_saveAddress = ConfirmButtonBinding.bind(saveAddress);

      id = R.id.userMobile;
      AddDeliveryAddressView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.userName;
      AddDeliveryAddressView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.villageName;
      AddDeliveryAddressView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type fails here with
      // ClassCastException.
      return new FragmentAddDeliveryAddressBinding((ConstraintLayout) rootView, address,
          deliveryInstruction, pincode, pincodeAddress, progressBarView, binding_saveAddress,
          userMobile, userName, villageName);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
