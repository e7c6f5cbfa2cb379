/*
 * Holds the views of the phone number screen, found by id inside a given root: a send button, the
 * number field, an icon, two checkboxes and two text views. inflate loads R.layout.fragment_number
 * and passes the new view to bind. bind looks up each of the seven views in order, then either
 * returns a complete binding or throws for the first view that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class FragmentNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton btnSendOtp;

  @NonNull
  public final TextView enterPhoneText;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final CheckBox policyText;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final CheckBox whatsapp;

  private FragmentNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton btnSendOtp, @NonNull TextView enterPhoneText,
      @NonNull ImageView phoneIcon, @NonNull EditText phoneNumber, @NonNull CheckBox policyText,
      @NonNull TextView tvTnc, @NonNull CheckBox whatsapp) {
    this.rootView = rootView;
    this.btnSendOtp = btnSendOtp;
    this.enterPhoneText = enterPhoneText;
    this.phoneIcon = phoneIcon;
    this.phoneNumber = phoneNumber;
    this.policyText = policyText;
    this.tvTnc = tvTnc;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a root whose layout has no whatsapp view passes the first six lookups and breaks on
    // the seventh with id still R.id.whatsapp, so the exception message names that resource.
    missingId: {
      id = R.id.btnSendOtp;
      // findChildViewById searches inside rootView, not rootView itself. The typed assignment
      // throws ClassCastException if the view with this id is not an ActionButton.
      ActionButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.enterPhoneText;
      TextView enterPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneText == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.policyText;
      CheckBox policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      CheckBox whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all seven lookups have succeeded.
      return new FragmentNumberBinding((ConstraintLayout) rootView, btnSendOtp, enterPhoneText,
          phoneIcon, phoneNumber, policyText, tvTnc, whatsapp);
    }
    // Reached only through a break. A missing view becomes an exception, so no returned binding
    // holds a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
