/*
 * Binds the cart address template, a ConstraintLayout holding six TextViews, each found by an id
 * matching its field name. inflate creates the layout detached and hands its root to bind,
 * optionally attaching it to the parent first. bind checks the ids in a fixed order, and the first
 * one missing ends binding with a NullPointerException naming that id. Otherwise every view is
 * stored in a final public field, with the root returned by getRoot.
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
import dagger.internal.Preconditions;

public final class GarrolioCartAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeAddressLabel;

  @NonNull
  public final TextView contactNo;

  @NonNull
  public final TextView contactNoLabel;

  @NonNull
  public final TextView orderAddressLabel;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userName;

  private GarrolioCartAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeAddressLabel, @NonNull TextView contactNo,
      @NonNull TextView contactNoLabel, @NonNull TextView orderAddressLabel,
      @NonNull TextView userAddress, @NonNull TextView userName) {
    this.rootView = rootView;
    this.changeAddressLabel = changeAddressLabel;
    this.contactNo = contactNo;
    this.contactNoLabel = contactNoLabel;
    this.orderAddressLabel = orderAddressLabel;
    this.userAddress = userAddress;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarrolioCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the template's root for bind. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.template_garrolio_cart_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarrolioCartAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and only the first missing id is reported. After that one is
      // restored, the next run may report another.
      id = R.id.changeAddressLabel;
      TextView changeAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLabel == null) {
        break missingId;
      }

      id = R.id.contactNo;
      TextView contactNo = ViewBindings.findChildViewById(rootView, id);
      if (contactNo == null) {
        break missingId;
      }

      id = R.id.contactNoLabel;
      TextView contactNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactNoLabel == null) {
        break missingId;
      }

      id = R.id.orderAddressLabel;
      TextView orderAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressLabel == null) {
        break missingId;
      }

      id = R.id.userAddress;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userName;
      // Every result is typed TextView through the generic lookup. A view that has one of these
      // ids but another class throws a ClassCastException, not the missing-view error.
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a root of
      // another type fails here.
      return new GarrolioCartAddressBinding((ConstraintLayout) rootView, changeAddressLabel,
          contactNo, contactNoLabel, orderAddressLabel, userAddress, userName);
    }
    // id still holds the lookup that returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
