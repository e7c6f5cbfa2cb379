/*
 * Holds typed references to the views of the benefit-detail fragment layout, whose root is a
 * NestedScrollView. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order. It either returns a binding holding all six views or
 * throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class DaltenorBenefitDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardBenefit;

  @NonNull
  public final SimpleDraweeView ivBenefit;

  @NonNull
  public final RecyclerView descriptionRecycler;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final TextView benefitTitleText;

  @NonNull
  public final ConstraintLayout descriptionWrapper;

  private DaltenorBenefitDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardBenefit, @NonNull SimpleDraweeView ivBenefit,
      @NonNull RecyclerView descriptionRecycler, @NonNull TextView benefitText,
      @NonNull TextView benefitTitleText, @NonNull ConstraintLayout descriptionWrapper) {
    this.rootView = rootView;
    this.cardBenefit = cardBenefit;
    this.ivBenefit = ivBenefit;
    this.descriptionRecycler = descriptionRecycler;
    this.benefitText = benefitText;
    this.benefitTitleText = benefitTitleText;
    this.descriptionWrapper = descriptionWrapper;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltenorBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the layout itself rather than
    // parent. Attaching is then done by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_daltenor_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltenorBenefitDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error path. id always holds the
    // id of the lookup that just ran, so the message names the first absent view and later lookups
    // are skipped.
    missingId: {
      id = R.id.cardBenefit;
      CardView cardBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cardBenefit == null) {
        break missingId;
      }

      // ivBenefit is a Fresco SimpleDraweeView, found under the ID ivBenefit.
      id = R.id.ivBenefit;
      SimpleDraweeView ivBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit == null) {
        break missingId;
      }

      // Several field names differ from their ids: descriptionRecycler comes from
      // recyclerDescription, benefitText from tvBenefit, benefitTitleText from tvTitle and
      // descriptionWrapper from wrapper_description.
      id = R.id.recyclerDescription;
      RecyclerView descriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRecycler == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView benefitText = ViewBindings.findChildViewById(rootView, id);
      if (benefitText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView benefitTitleText = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitleText == null) {
        break missingId;
      }

      id = R.id.wrapper_description;
      ConstraintLayout descriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWrapper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Any other root type fails here
      // with ClassCastException rather than with the missing-id error.
      return new DaltenorBenefitDetailBinding((NestedScrollView) rootView, cardBenefit,
          ivBenefit, descriptionRecycler, benefitText, benefitTitleText, descriptionWrapper);
    }
    // getResourceName turns the int id into its full resource name for the message; for example, a
    // layout lacking tvTitle reports that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
