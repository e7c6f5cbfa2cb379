/*
 * Declares the data-binding holder for a policy order details screen. It keeps final references to
 * the screen's views, guidelines and groups, two included-layout bindings, and a protected policy
 * order details variable. Unlike the plain view bindings in this package, it extends
 * ViewDataBinding and is abstract, leaving setPolicyOrderDetails to a subclass. Views are handed
 * in through the constructor rather than looked up by id. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the fragment_hyper_local_insurance_detail layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop_insurance.compound_views.PolicyDurationView;
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public abstract class GarroLioInsuranceDetailBinding extends ViewDataBinding {
  /**
   * Protected variable for the bound policy order details; nothing in this class assigns or reads
   * it, so it starts as null.
   */
  protected PolicyOrderDetailsItem mPolicyOrderDetails;

  /**
   * summaryPanel and claimInsurance hold bindings of included layouts, not views.
   */
  @NonNull
  public final BackArrowHeaderBinding summaryPanel;

  @NonNull
  public final ActionButton claimButton;

  @NonNull
  public final ImageView statusIcon;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once; infoGroup
   * below works the same way.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final ClaimOptionsBinding claimInsurance;

  @NonNull
  public final ActionButton renewButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ActionButton downloadButton;

  /**
   * Guidelines are invisible anchors that other views are constrained to; this class only keeps
   * references to them.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView coverageText;

  @NonNull
  public final PolicyDurationView durationView;

  @NonNull
  public final RecyclerView recyclerRisks;

  @NonNull
  public final RecyclerView recyclerSkus;

  @NonNull
  public final TextView policyNumberText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView productNamesText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nomineeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView tvPolicyStatusInfo;

  @NonNull
  public final TextView remarksText;

  /**
   * Stores each argument in its field as given. Parameter names do not always match the field: for
   * instance, includedSection goes to claimInsurance and documentsList to recyclerRisks, so trace
   * a view by the assignments, not the names. _localFieldCount is passed to ViewDataBinding for
   * its observed-field bookkeeping.
   */
  protected GarroLioInsuranceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackArrowHeaderBinding summaryPanel, ActionButton claimButton,
      ImageView statusIcon, Group detailsGroup, ClaimOptionsBinding includedSection,
      ActionButton renewButton, View divider, ActionButton downloadButton,
      Guideline startGuideline, Guideline centerGuideline, Guideline endGuideline,
      View topDivider, View bottomDivider, TextView titleText, Group infoGroup, View separator,
      TextView premiumText, TextView coverageText, PolicyDurationView durationView,
      RecyclerView documentsList, RecyclerView membersList, TextView policyNumberText,
      TextView startDateText, TextView endDateText, TextView amountText, TextView statusText,
      TextView nomineeText, TextView addressText, TextView phoneText, TextView emailText,
      TextView remarksText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryPanel = summaryPanel;
    this.claimButton = claimButton;
    this.statusIcon = statusIcon;
    this.detailsGroup = detailsGroup;
    this.claimInsurance = includedSection;
    this.renewButton = renewButton;
    this.divider = divider;
    this.downloadButton = downloadButton;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.infoGroup = infoGroup;
    this.separator = separator;
    this.premiumText = premiumText;
    this.coverageText = coverageText;
    this.durationView = durationView;
    this.recyclerRisks = documentsList;
    this.recyclerSkus = membersList;
    this.policyNumberText = policyNumberText;
    this.startDateText = startDateText;
    this.productNamesText = endDateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.nomineeText = nomineeText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.tvPolicyStatusInfo = emailText;
    this.remarksText = remarksText;
  }

  /**
   * Declared abstract, so setting the details needs a concrete subclass; callers may pass null.
   */
  public abstract void setPolicyOrderDetails(@Nullable PolicyOrderDetailsItem policyOrderDetails);

  @NonNull
  public static GarroLioInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarroLioInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding created for that layout, typed by inference to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hyper_local_insurance_detail, root, attachToRoot, component);
  }
}
