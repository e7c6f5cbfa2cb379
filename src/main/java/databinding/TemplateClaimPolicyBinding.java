/*
 * Abstract data-binding class for the template_claim_policy_in_garrolio layout, exposing twelve of
 * its views as typed fields plus a PolicyOrderDetailsItem variable. Callers get an instance
 * through inflate. inflate lets the data-binding library inflate the layout and build the concrete
 * subclass it maps to that layout, and that subclass implements setItem.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public abstract class TemplateClaimPolicyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ActionButton buttonActionButton;

  @androidx.annotation.NonNull
  public final TextView buttonTitleText;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; changing its visibility applies
   * to every view it references.
   */
  @androidx.annotation.NonNull
  public final Group groupDetails;

  @androidx.annotation.NonNull
  public final TextView headerPolicyNumberText;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutRootLayout;

  @androidx.annotation.NonNull
  public final TextView policyAmountText;

  @androidx.annotation.NonNull
  public final TextView policyDateText;

  @androidx.annotation.NonNull
  public final TextView policyStatusText;

  @androidx.annotation.NonNull
  public final TextView policySubTitleText;

  @androidx.annotation.NonNull
  public final TextView policyTitleText;

  @androidx.annotation.NonNull
  public final TextView referenceIdText;

  @androidx.annotation.NonNull
  public final AppCompatTextView refundText;

  /**
   * Protected and not assigned in this class; the abstract setItem is the declared way to supply
   * the item.
   */
  protected PolicyOrderDetailsItem mItem;

  protected TemplateClaimPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton buttonActionButton, TextView buttonTitleText, Group groupDetails,
      TextView headerPolicyNumberText, ConstraintLayout layoutRootLayout, TextView policyAmountText,
      TextView policyDateText, TextView policyStatusText, TextView policySubTitleText,
      TextView policyTitleText, TextView referenceIdText, AppCompatTextView refundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActionButton = buttonActionButton;
    this.buttonTitleText = buttonTitleText;
    this.groupDetails = groupDetails;
    this.headerPolicyNumberText = headerPolicyNumberText;
    this.layoutRootLayout = layoutRootLayout;
    this.policyAmountText = policyAmountText;
    this.policyDateText = policyDateText;
    this.policyStatusText = policyStatusText;
    this.policySubTitleText = policySubTitleText;
    this.policyTitleText = policyTitleText;
    this.referenceIdText = referenceIdText;
    this.refundText = refundText;
  }

  public abstract void setItem(@androidx.annotation.Nullable PolicyOrderDetailsItem item);

  @androidx.annotation.NonNull
  public static TemplateClaimPolicyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TemplateClaimPolicyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding the library creates for it; the generic result is cast to this abstract
    // type.
    return ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.template_claim_policy_in_garrolio, root, attachToRoot, component);
  }
}
