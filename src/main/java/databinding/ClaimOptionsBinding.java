/*
 * Binds a layout holding four copies of the claim item layout (KYC, payment, satellite, WhatsApp)
 * and a policy-claim text. Each included item is found by its ID in this tree and then bound with
 * ClaimViewBinding.bind, which does its own child lookups. There is no inflate method, so the
 * caller must already hold the inflated view tree.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

public final class ClaimOptionsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClaimViewBinding claimKycView;

  @NonNull
  public final ClaimViewBinding claimPaymentView;

  @NonNull
  public final ClaimViewBinding claimSatelliteView;

  @NonNull
  public final ClaimViewBinding claimWhatsappView;

  @NonNull
  public final TextView policyClaim;

  private ClaimOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ClaimViewBinding kycItem,
      @NonNull ClaimViewBinding paymentItem, @NonNull ClaimViewBinding satelliteItem,
      @NonNull ClaimViewBinding whatsappItem, @NonNull TextView policyClaim) {
    this.rootView = rootView;
    this.claimKycView = kycItem;
    this.claimPaymentView = paymentItem;
    this.claimSatelliteView = satelliteItem;
    this.claimWhatsappView = whatsappItem;
    this.policyClaim = policyClaim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.claimKycView;
      View kycItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kycItem == null) {
        break missingId;
      }
      // Each included item is bound as soon as it is found, before the next lookup. Any failure
      // inside ClaimViewBinding.bind therefore surfaces before the later items here are checked.
      ClaimViewBinding binding_kycItem = ClaimViewBinding.bind(kycItem);

      id = R.id.claimPaymentView;
      View paymentItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentItem == null) {
        break missingId;
      }
      ClaimViewBinding binding_paymentItem = ClaimViewBinding.bind(paymentItem);

      id = R.id.claimSatelliteView;
      View satelliteItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (satelliteItem == null) {
        break missingId;
      }
      ClaimViewBinding binding_satelliteItem = ClaimViewBinding.bind(satelliteItem);

      id = R.id.claimWhatsappView;
      View whatsappItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (whatsappItem == null) {
        break missingId;
      }
      ClaimViewBinding binding_whatsappItem = ClaimViewBinding.bind(whatsappItem);

      id = R.id.policyClaim;
      // findChildViewById is generic, so its result is assigned to TextView without an explicit
      // cast.
      TextView policyClaim = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (policyClaim == null) {
        break missingId;
      }

      // The four item arguments all share the type ClaimViewBinding. They must stay in kyc,
      // payment, satellite, whatsapp order, because a swap would still compile and would quietly
      // attach the wrong item to each field.
      return new ClaimOptionsBinding((ConstraintLayout) rootView, binding_kycItem,
          binding_paymentItem, binding_satelliteItem, binding_whatsappItem, policyClaim);
    }
    // Reached only by a break. id still holds the lookup that failed, and that is the ID the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
