/*
 * Declares the abstract data binding for a claim detail screen, holding typed references to its
 * text views, guidelines, dividers and barrier plus nested bindings for included layouts. Callers
 * get a concrete instance through inflate, which goes through ViewDataBinding.inflateInternal with
 * the fragment_hyper_local_claim_detail layout, and then supply data with setPolicyOrderDetails.
 * That setter is abstract here, so the link between the policy order details and the views is made
 * only in a subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop_insurance.compound_views.PolicyDurationView;
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public abstract class GarroLioClaimDetailBinding extends ViewDataBinding {
  @NonNull
  public final BankAccountDetailsBinding accountDetail;

  @NonNull
  public final BackArrowHeaderBinding claimStatusBinding;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final TextView claimAmountTxt;

  @NonNull
  public final TextView claimAmountVal;

  @NonNull
  public final ClaimOptionsBinding claimInsurance;

  @NonNull
  public final AppCompatTextView claimStatus;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final KycInsuranceBinding completeKYC;

  /**
   * Protected so a subclass can keep the value passed to setPolicyOrderDetails; nothing in this
   * class reads or writes it.
   */
  protected PolicyOrderDetailsItem policyOrderDetails;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SingleTextBinding kycInstruction;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final PolicyDurationView durationView;

  @NonNull
  public final TextView transferDate;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView farmerNameText;

  @NonNull
  public final TextView cropNameText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView premiumAmountText;

  @NonNull
  public final TextView subsidyText;

  @NonNull
  public final TextView utrNumber;

  /**
   * Several parameters are stored under other names: claimDetailsBinding goes to accountDetail,
   * claimAmountText to claimAmountTxt, claimDateText to claimAmountVal, premiumBinding to
   * claimInsurance, statusText to claimStatus, policyTermsBinding to completeKYC,
   * policyTermsSection to kycInstruction, startDateText to transferDate and sumInsuredText to
   * utrNumber. Match arguments by position, not by name.
   */
  protected GarroLioClaimDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BankAccountDetailsBinding claimDetailsBinding,
      BackArrowHeaderBinding claimStatusBinding, ActionButton actionButton,
      TextView claimAmountText, TextView claimDateText, ClaimOptionsBinding premiumBinding,
      AppCompatTextView statusText, TextView descriptionText, TextView titleText,
      KycInsuranceBinding policyTermsBinding, Guideline topGuideline, Guideline middleGuideline,
      Guideline bottomGuideline, View firstDivider, View secondDivider, View thirdDivider,
      Barrier barrier, SingleTextBinding policyTermsSection, TextView valueText, TextView labelText,
      PolicyDurationView durationView, TextView startDateText, TextView endDateText,
      TextView farmerNameText, TextView cropNameText, TextView areaText, TextView premiumAmountText,
      TextView subsidyText, TextView sumInsuredText) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetail = claimDetailsBinding;
    this.claimStatusBinding = claimStatusBinding;
    this.actionButton = actionButton;
    this.claimAmountTxt = claimAmountText;
    this.claimAmountVal = claimDateText;
    this.claimInsurance = premiumBinding;
    this.claimStatus = statusText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.completeKYC = policyTermsBinding;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.barrier = barrier;
    this.kycInstruction = policyTermsSection;
    this.valueText = valueText;
    this.labelText = labelText;
    this.durationView = durationView;
    this.transferDate = startDateText;
    this.endDateText = endDateText;
    this.farmerNameText = farmerNameText;
    this.cropNameText = cropNameText;
    this.areaText = areaText;
    this.premiumAmountText = premiumAmountText;
    this.subsidyText = subsidyText;
    this.utrNumber = sumInsuredText;
  }

  /**
   * Abstract, so what happens on a new value, including the null the annotation permits, depends
   * on the subclass returned from inflate.
   */
  public abstract void setPolicyOrderDetails(@Nullable PolicyOrderDetailsItem policyOrderDetails);

  @NonNull
  public static GarroLioClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarroLioClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when attachToParent is true and returns the
    // binding created for that layout; its generic result is cast to this type, so a layout tied
    // to another binding class would fail with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hyper_local_claim_detail, parent, attachToParent, component);
  }
}
