/*
 * Wraps an already inflated view whose root is a ConstraintLayout, giving typed access to an
 * ActionButton named completeKyc and the insuranceText TextView. Only bind is offered: it finds
 * both children by id in order and throws NullPointerException naming the first one absent.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class KycInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton completeKyc;

  @NonNull
  public final TextView insuranceText;

  private KycInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton completeKyc, @NonNull TextView insuranceText) {
    this.rootView = rootView;
    this.completeKyc = completeKyc;
    this.insuranceText = insuranceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycInsuranceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // The resource id is spelled completeKYC, while the field is completeKyc.
      id = R.id.completeKYC;
      ActionButton completeKyc = ViewBindings.findChildViewById(rootView, id);
      if (completeKyc == null) {
        break missingId;
      }

      id = R.id.insuranceText;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new KycInsuranceBinding((ConstraintLayout) rootView, completeKyc, insuranceText);
    }
    // Reaching here means one lookup failed, and id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
