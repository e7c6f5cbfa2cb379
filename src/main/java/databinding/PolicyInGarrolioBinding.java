/*
 * Keeps final references to the views of a policy card and the PolicyOrderDetailsItem it shows,
 * with static inflate methods that create the binding for the layout. Both inflate forms end in
 * ViewDataBinding.inflateInternal, and the three-argument one supplies DataBindingUtil's default
 * component. The views arrive through the protected constructor, so the subclass decides which
 * inflated view fills each field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

/**
 * Abstract binding for the template_policy_in_garrolio layout. The concrete subclass supplies
 * setPolicyOrderDetails and fills the views from mPolicyOrderDetails.
 */
public abstract class PolicyInGarrolioBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final TextView policyNumberText;

  @NonNull
  public final TextView policyPremiumText;

  @NonNull
  public final TextView policyCoverText;

  @NonNull
  public final Guideline policyGuideline;

  @NonNull
  public final TextView policyStartDateText;

  @NonNull
  public final TextView policyEndDateText;

  @NonNull
  public final TextView policyStatusText;

  @NonNull
  public final TextView policyAmountText;

  @NonNull
  public final TextView policyTypeText;

  @NonNull
  public final ImageView policyIcon;

  @NonNull
  public final AppCompatTextView policyTitleText;

  /**
   * Assigned from the constructor parameter policyDivider, so the field name and the argument name
   * differ.
   */
  @NonNull
  public final View statusView;

  @Bindable
  protected PolicyOrderDetailsItem mPolicyOrderDetails;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding along with the component and root.
   */
  protected PolicyInGarrolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton actionButton, TextView policyNumberText, TextView policyPremiumText,
      TextView policyCoverText, Guideline policyGuideline, TextView policyStartDateText,
      TextView policyEndDateText, TextView policyStatusText, TextView policyAmountText,
      TextView policyTypeText, ImageView policyIcon, AppCompatTextView policyTitleText,
      View policyDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.policyNumberText = policyNumberText;
    this.policyPremiumText = policyPremiumText;
    this.policyCoverText = policyCoverText;
    this.policyGuideline = policyGuideline;
    this.policyStartDateText = policyStartDateText;
    this.policyEndDateText = policyEndDateText;
    this.policyStatusText = policyStatusText;
    this.policyAmountText = policyAmountText;
    this.policyTypeText = policyTypeText;
    this.policyIcon = policyIcon;
    this.policyTitleText = policyTitleText;
    this.statusView = policyDivider;
  }

  public abstract void setPolicyOrderDetails(@Nullable PolicyOrderDetailsItem policyOrderDetails);

  @NonNull
  public static PolicyInGarrolioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    // root is @NonNull here, unlike the inflate methods of the view bindings in this package; the
    // component is whatever default DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PolicyInGarrolioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding library creates
    // for it, typed by inference as PolicyInGarrolioBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_policy_in_garrolio, root, attachToParent, component);
  }
}
