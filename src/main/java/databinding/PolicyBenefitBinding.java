/*
 * Binds template_policy_benefit, a ConstraintLayout showing one benefit as a Fresco image plus a
 * name TextView. inflate creates the view and bind looks up the image, then the name. Construction
 * happens only once both are found; otherwise a NullPointerException names the first absent view.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class PolicyBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView policyBenefitImage;

  @NonNull
  public final TextView policyBenefitName;

  private PolicyBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView policyBenefitImage, @NonNull TextView policyBenefitName) {
    this.rootView = rootView;
    this.policyBenefitImage = policyBenefitImage;
    this.policyBenefitName = policyBenefitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyBenefitBinding bind(@NonNull View rootView) {
    // Set before each lookup; the labelled block uses break instead of early throws, so a single
    // exit builds the message.
    int id;
    missingId: {
      id = R.id.policyBenefitImage;
      // Generic lookup: the result is typed SimpleDraweeView without a cast, so a mismatched view
      // type fails at this assignment.
      SimpleDraweeView policyBenefitImage = ViewBindings.findChildViewById(rootView, id);
      if (policyBenefitImage == null) {
        break missingId;
      }

      id = R.id.policyBenefitName;
      TextView policyBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (policyBenefitName == null) {
        break missingId;
      }

      return new PolicyBenefitBinding((ConstraintLayout) rootView, policyBenefitImage,
          policyBenefitName);
    }
    // For example, if only policyBenefitName is absent, id still holds its ID from the second step
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PolicyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the template root, and addView below is the only
    // place it joins the parent.
    View root = inflater.inflate(R.layout.template_policy_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
