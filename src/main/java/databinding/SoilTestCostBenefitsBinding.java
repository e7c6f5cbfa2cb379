/*
 * Binds template_soil_test_cost_benefits, a ConstraintLayout with four benefit texts and one cost
 * text. inflate builds the tree detached, attaches it on request and calls bind. bind finds the
 * five children by id in order and builds the binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBindings;

public final class SoilTestCostBenefitsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView soilTestBenefit1;

  @NonNull
  public final TextView soilTestBenefit2;

  @NonNull
  public final TextView soilTestBenefit3;

  @NonNull
  public final TextView soilTestBenefit4;

  @NonNull
  public final TextView soilTestCost;

  private SoilTestCostBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView soilTestBenefit1, @NonNull TextView soilTestBenefit2,
      @NonNull TextView soilTestBenefit3, @NonNull TextView soilTestBenefit4,
      @NonNull TextView soilTestCost) {
    this.rootView = rootView;
    this.soilTestBenefit1 = soilTestBenefit1;
    this.soilTestBenefit2 = soilTestBenefit2;
    this.soilTestBenefit3 = soilTestBenefit3;
    this.soilTestBenefit4 = soilTestBenefit4;
    this.soilTestCost = soilTestCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoilTestCostBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind must receive;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.template_soil_test_cost_benefits, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilTestCostBenefitsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, a
    // layout lacking soilTestBenefit3 passes two steps and reports soilTestBenefit3.
    missingId: {
      id = R.id.soilTestBenefit1;
      TextView soilTestBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (soilTestBenefit1 == null) {
        break missingId;
      }

      id = R.id.soilTestBenefit2;
      TextView soilTestBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (soilTestBenefit2 == null) {
        break missingId;
      }

      id = R.id.soilTestBenefit3;
      TextView soilTestBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (soilTestBenefit3 == null) {
        break missingId;
      }

      id = R.id.soilTestBenefit4;
      TextView soilTestBenefit4 = ViewBindings.findChildViewById(rootView, id);
      if (soilTestBenefit4 == null) {
        break missingId;
      }

      id = R.id.soilTestCost;
      TextView soilTestCost = ViewBindings.findChildViewById(rootView, id);
      if (soilTestCost == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all five lookups, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new SoilTestCostBenefitsBinding((ConstraintLayout) rootView, soilTestBenefit1,
          soilTestBenefit2, soilTestBenefit3, soilTestBenefit4, soilTestCost);
    }
    // getResourceName gives the full package:type/name for the message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
