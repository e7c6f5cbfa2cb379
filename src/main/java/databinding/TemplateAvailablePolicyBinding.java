/*
 * Wraps one policy template layout in a typed object with seven children: six TextViews and the
 * RecyclerView for the benefit list. inflate inflates the layout without attaching it, optionally
 * adds it to the parent, and calls bind. bind looks up the children by id in a fixed order and
 * throws on the first one missing, naming its resource, so a returned object always holds all
 * seven views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * A new instance is made for each bound view tree; the fields are final and do no work of their
 * own.
 */
public final class TemplateAvailablePolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitsLabel;

  /**
   * Filled from the constructor's benefitsList parameter, which bind finds under
   * R.id.benefitsRecyclerView.
   */
  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final TextView policyName;

  @NonNull
  public final TextView policyType;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView seeDetails;

  @NonNull
  public final TextView visitNearestDc;

  private TemplateAvailablePolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitsLabel, @NonNull RecyclerView benefitsList,
      @NonNull TextView policyName, @NonNull TextView policyType, @NonNull TextView productInfo,
      @NonNull TextView seeDetails, @NonNull TextView visitNearestDc) {
    this.rootView = rootView;
    this.benefitsLabel = benefitsLabel;
    this.benefitsRecyclerView = benefitsList;
    this.policyName = policyName;
    this.policyType = policyType;
    this.productInfo = productInfo;
    this.seeDetails = seeDetails;
    this.visitNearestDc = visitNearestDc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateAvailablePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because the parent is used right away
    // with addView.
    View root = inflater.inflate(R.layout.template_available_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateAvailablePolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benefitsLabel;
      TextView benefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLabel == null) {
        break missingId;
      }

      id = R.id.benefitsRecyclerView;
      RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
      if (benefitsList == null) {
        break missingId;
      }

      id = R.id.policyName;
      TextView policyName = ViewBindings.findChildViewById(rootView, id);
      if (policyName == null) {
        break missingId;
      }

      id = R.id.policyType;
      TextView policyType = ViewBindings.findChildViewById(rootView, id);
      if (policyType == null) {
        break missingId;
      }

      id = R.id.productInfo;
      TextView productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.seeDetails;
      TextView seeDetails = ViewBindings.findChildViewById(rootView, id);
      if (seeDetails == null) {
        break missingId;
      }

      id = R.id.visitNearestDc;
      TextView visitNearestDc = ViewBindings.findChildViewById(rootView, id);
      if (visitNearestDc == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new TemplateAvailablePolicyBinding((ConstraintLayout) rootView, benefitsLabel,
          benefitsList, policyName, policyType, productInfo, seeDetails, visitNearestDc);
    }
    // Reached only through a break, so id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
