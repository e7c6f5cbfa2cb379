/*
 * Binds the shipping address template: five TextViews and an ImageView under a ConstraintLayout
 * root. inflate creates the view without attaching it, adds it to parent only when asked, and
 * passes it to bind. bind resolves the six children by id and throws NullPointerException with the
 * resource name of the first it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactNo;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView shippingAddressText;

  private ShippingAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactNo,
      @NonNull TextView contactText, @NonNull TextView customerAddress,
      @NonNull TextView customerName, @NonNull ImageView image,
      @NonNull TextView shippingAddressText) {
    this.rootView = rootView;
    this.contactNo = contactNo;
    this.contactText = contactText;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.image = image;
    this.shippingAddressText = shippingAddressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the template root; any attaching happens in the step
    // below.
    View root = inflater.inflate(R.layout.template_shipping_address, parent, false);
    // With attachToParent true a null parent throws from addView; with false, parent only supplies
    // layout parameters during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run contact_no, contact_text, customerAddress, customerName, image,
    // shippingAddressText; only the first one missing is reported.
    missingId: {
      id = R.id.contact_no;
      TextView contactNo = ViewBindings.findChildViewById(rootView, id);
      if (contactNo == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.customerAddress;
      TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shippingAddressText;
      TextView shippingAddressText = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressText == null) {
        break missingId;
      }

      // The root cast needs the template root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ShippingAddressBinding((ConstraintLayout) rootView, contactNo, contactText,
          customerAddress, customerName, image, shippingAddressText);
    }
    // Only a break gets here, so id is the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
