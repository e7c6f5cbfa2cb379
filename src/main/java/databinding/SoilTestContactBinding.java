/*
 * Gives typed access to the call button and heading of the soil test customer-support template.
 * inflate creates the layout detached and attaches it to parent only on request. bind then finds
 * the two views in order and throws on the first missing one.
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
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class SoilTestContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id callCustomerCare; field and id names differ.
   */
  @NonNull
  public final ActionButton callButton;

  @NonNull
  public final TextView headingText;

  private SoilTestContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton callButton, @NonNull TextView headingText) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.headingText = headingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoilTestContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the template root, which bind then searches.
    View root = inflater.inflate(R.layout.template_soil_test_contact_customer_support, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilTestContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callCustomerCare;
      ActionButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.callCustomerCareHeading;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SoilTestContactBinding((ConstraintLayout) rootView, callButton, headingText);
    }
    // If the call button is absent, the heading is never checked and the message names the
    // button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
