/*
 * Binds the product policy template, whose ConstraintLayout root holds three TextViews, an
 * ImageView, a RecyclerView and an ActionButton. inflate builds the view detached, attaches it
 * itself only when asked, then hands it to bind. bind finds each child by id in a fixed order and
 * throws NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductPolicyAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doNotMissPolicy;

  @NonNull
  public final TextView doNotMissPolicyDescription;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView productPolicyRecyclerView;

  @NonNull
  public final TextView scanQrPacketDescription;

  @NonNull
  public final ActionButton scanQrProductButton;

  private ProductPolicyAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doNotMissPolicy, @NonNull TextView doNotMissPolicyDescription,
      @NonNull ImageView icon, @NonNull RecyclerView productPolicyRecyclerView,
      @NonNull TextView scanQrPacketDescription, @NonNull ActionButton scanQrProductButton) {
    this.rootView = rootView;
    this.doNotMissPolicy = doNotMissPolicy;
    this.doNotMissPolicyDescription = doNotMissPolicyDescription;
    this.icon = icon;
    this.productPolicyRecyclerView = productPolicyRecyclerView;
    this.scanQrPacketDescription = scanQrPacketDescription;
    this.scanQrProductButton = scanQrProductButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPolicyAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the template's own root rather than parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.template_product_policy_available, parent, false);
    // parent is marked nullable, but when attachToParent is true it must be non-null or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any of the six ids fails here, possibly after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ProductPolicyAvailableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // When several are missing, only the first in this order is reported: doNotMissPolicy,
    // doNotMissPolicyDescription, icon, productPolicyRecyclerView, scanQrPacketDescription,
    // scanQrProductButton.
    missingId: {
      id = R.id.doNotMissPolicy;
      TextView doNotMissPolicy = ViewBindings.findChildViewById(rootView, id);
      if (doNotMissPolicy == null) {
        break missingId;
      }

      id = R.id.doNotMissPolicyDescription;
      TextView doNotMissPolicyDescription = ViewBindings.findChildViewById(rootView, id);
      if (doNotMissPolicyDescription == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.productPolicyRecyclerView;
      RecyclerView productPolicyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productPolicyRecyclerView == null) {
        break missingId;
      }

      id = R.id.scanQrPacketDescription;
      TextView scanQrPacketDescription = ViewBindings.findChildViewById(rootView, id);
      if (scanQrPacketDescription == null) {
        break missingId;
      }

      id = R.id.scanQrProductButton;
      ActionButton scanQrProductButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrProductButton == null) {
        break missingId;
      }

      // The cast requires the template root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ProductPolicyAvailableBinding((ConstraintLayout) rootView, doNotMissPolicy,
          doNotMissPolicyDescription, icon, productPolicyRecyclerView, scanQrPacketDescription,
          scanQrProductButton);
    }
    // id holds the value of the lookup that failed when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
