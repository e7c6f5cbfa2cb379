/*
 * Binds the views of the fragment_group_insurance_detail layout, which has a ConstraintLayout
 * root, to typed public fields so callers reach each view without their own findViewById calls.
 * inflate builds the view tree from the layout and hands its root to bind. bind looks up every
 * required child id in a fixed order, wraps the two included layouts in their own binding classes,
 * and passes everything to the private constructor. An instance is created only after all lookups
 * succeed, so every field of a returned binding refers to a view under the same root that getRoot
 * returns. If any id is absent, bind throws instead of returning a partial binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.crop_insurance.compound_views.PolicyDurationView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding for the fragment_group_insurance_detail layout.
 */
public final class GroupInsuranceDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is typed as
   * ConstraintLayout because bind casts the root view to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final TextView benefits;

  /**
   * Exposes the included layout found under id benefitsView as a nested binding, so its inner
   * views are reached through this object rather than through a plain View.
   */
  public final RecyclerviewLayoutBinding benefitsView;

  public final TextView buyText;

  public final TextView claimAmount;

  public final TextView claimAmountText;

  public final ActionButton completeKYC;

  public final ExtendedFloatingActionButton contactSupport;

  public final TextView crop;

  public final SimpleDraweeView cropImage;

  public final TextView cropName;

  public final TextView cropNameInsured;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references in one call
   * rather than holding them as children.
   */
  public final Group dcLayout;

  /**
   * Nested binding built by MelvaLioBinding.bind from the view with id dcView.
   */
  public final MelvaLioBinding dcView;

  public final ActionButton downloadPolicy;

  public final ActionButton enroll;

  public final View horizontalLin2;

  public final View horizontalLine;

  public final View horizontalLine1;

  public final PolicyDurationView policyDurationView;

  public final TextView policyNumber;

  public final TextView policyNumberText;

  public final TextView policyStatusLine;

  public final TextView policyText;

  public final TextView policyType;

  public final TextView policyTypeStatus;

  public final Group policyView;

  public final Group priceContainer;

  public final TextView priceText;

  public final ProgressView progressBarView;

  public final TextView purchasedLine;

  public final ScrollView scrollView;

  public final TextView tnc;

  public final TextView type;

  public final TextView unitText;

  public final TextView uptoText;

  public final Group userPolicy;

  /**
   * Private, so instances come only from bind after every view has been found. It only stores
   * references and performs no checks of its own.
   */
  private GroupInsuranceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView benefits,
      @NonNull RecyclerviewLayoutBinding benefitsView, @NonNull TextView buyText,
      @NonNull TextView claimAmount, @NonNull TextView claimAmountText,
      @NonNull ActionButton completeKYC, @NonNull ExtendedFloatingActionButton contactSupport,
      @NonNull TextView crop, @NonNull SimpleDraweeView cropImage, @NonNull TextView cropName,
      @NonNull TextView cropNameInsured, @NonNull Group dcLayout, @NonNull MelvaLioBinding dcView,
      @NonNull ActionButton downloadPolicy, @NonNull ActionButton enroll,
      @NonNull View horizontalLin2, @NonNull View horizontalLine, @NonNull View horizontalLine1,
      @NonNull PolicyDurationView policyDurationView, @NonNull TextView policyNumber,
      @NonNull TextView policyNumberText, @NonNull TextView policyStatusLine,
      @NonNull TextView policyText, @NonNull TextView policyType, @NonNull TextView policyTypeStatus,
      @NonNull Group policyView, @NonNull Group priceContainer, @NonNull TextView priceText,
      @NonNull ProgressView progressBarView, @NonNull TextView purchasedLine,
      @NonNull ScrollView scrollView, @NonNull TextView tnc, @NonNull TextView type,
      @NonNull TextView unitText, @NonNull TextView uptoText, @NonNull Group userPolicy) {
    this.rootView = rootView;
    this.benefits = benefits;
    this.benefitsView = benefitsView;
    this.buyText = buyText;
    this.claimAmount = claimAmount;
    this.claimAmountText = claimAmountText;
    this.completeKYC = completeKYC;
    this.contactSupport = contactSupport;
    this.crop = crop;
    this.cropImage = cropImage;
    this.cropName = cropName;
    this.cropNameInsured = cropNameInsured;
    this.dcLayout = dcLayout;
    this.dcView = dcView;
    this.downloadPolicy = downloadPolicy;
    this.enroll = enroll;
    this.horizontalLin2 = horizontalLin2;
    this.horizontalLine = horizontalLine;
    this.horizontalLine1 = horizontalLine1;
    this.policyDurationView = policyDurationView;
    this.policyNumber = policyNumber;
    this.policyNumberText = policyNumberText;
    this.policyStatusLine = policyStatusLine;
    this.policyText = policyText;
    this.policyType = policyType;
    this.policyTypeStatus = policyTypeStatus;
    this.policyView = policyView;
    this.priceContainer = priceContainer;
    this.priceText = priceText;
    this.progressBarView = progressBarView;
    this.purchasedLine = purchasedLine;
    this.scrollView = scrollView;
    this.tnc = tnc;
    this.type = type;
    this.unitText = unitText;
    this.uptoText = uptoText;
    this.userPolicy = userPolicy;
  }

  /**
   * Returns the same ConstraintLayout that was passed to the constructor, the top of the tree
   * holding every other field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout parameters;
   * the root is then added by hand when asked. Passing true therefore requires a non-null parent.
   * Either way the root goes through bind, so a layout missing a required id fails here.
   */
  @NonNull
  public static GroupInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well as the one from inflate. rootView must be a
   * ConstraintLayout that contains every id looked up below, or the call throws.
   */
  @NonNull
  public static GroupInsuranceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the id just tried, so the
    // code after the block knows which view was absent. Lookups stop at the first miss, so only
    // the earliest missing id in this order is reported and later ones are never checked.
    missingId: {
      id = R.id.benefits;
      TextView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.benefitsView;
      // Looked up as a plain View because it is the root of an included layout. The nested binding
      // is created only after the null check, so RecyclerviewLayoutBinding.bind is never given
      // null.
      View benefitsView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsView == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_benefitsView = RecyclerviewLayoutBinding.bind(benefitsView);

      id = R.id.buyText;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.claimAmount;
      TextView claimAmount = ViewBindings.findChildViewById(rootView, id);
      if (claimAmount == null) {
        break missingId;
      }

      id = R.id.claimAmountText;
      TextView claimAmountText = ViewBindings.findChildViewById(rootView, id);
      if (claimAmountText == null) {
        break missingId;
      }

      id = R.id.completeKYC;
      ActionButton completeKYC = ViewBindings.findChildViewById(rootView, id);
      if (completeKYC == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      ExtendedFloatingActionButton contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.cropImage;
      SimpleDraweeView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.cropName;
      TextView cropName = ViewBindings.findChildViewById(rootView, id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.cropNameInsured;
      TextView cropNameInsured = ViewBindings.findChildViewById(rootView, id);
      if (cropNameInsured == null) {
        break missingId;
      }

      id = R.id.dcLayout;
      Group dcLayout = ViewBindings.findChildViewById(rootView, id);
      if (dcLayout == null) {
        break missingId;
      }

      id = R.id.dcView;
      View dcView = ViewBindings.findChildViewById(rootView, id);
      if (dcView == null) {
        break missingId;
      }
      // Same pattern as benefitsView: the included layout's root is null-checked first and then
      // wrapped by its own binding class.
      MelvaLioBinding binding_dcView = MelvaLioBinding.bind(dcView);

      id = R.id.downloadPolicy;
      ActionButton downloadPolicy = ViewBindings.findChildViewById(rootView, id);
      if (downloadPolicy == null) {
        break missingId;
      }

      id = R.id.enroll;
      ActionButton enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      // The id is spelled horizontalLin2, matching the field, so the layout must declare exactly
      // that id for this lookup to succeed.
      id = R.id.horizontalLin2;
      View horizontalLin2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLin2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontalLine1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.policyDurationView;
      PolicyDurationView policyDurationView = ViewBindings.findChildViewById(rootView, id);
      if (policyDurationView == null) {
        break missingId;
      }

      id = R.id.policyNumber;
      TextView policyNumber = ViewBindings.findChildViewById(rootView, id);
      if (policyNumber == null) {
        break missingId;
      }

      id = R.id.policyNumberText;
      TextView policyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (policyNumberText == null) {
        break missingId;
      }

      id = R.id.policyStatusLine;
      TextView policyStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (policyStatusLine == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.policyType;
      TextView policyType = ViewBindings.findChildViewById(rootView, id);
      if (policyType == null) {
        break missingId;
      }

      id = R.id.policyTypeStatus;
      TextView policyTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (policyTypeStatus == null) {
        break missingId;
      }

      id = R.id.policyView;
      Group policyView = ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      Group priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.purchasedLine;
      TextView purchasedLine = ViewBindings.findChildViewById(rootView, id);
      if (purchasedLine == null) {
        break missingId;
      }

      // The fully qualified R names the same class as the imported R, so this is the same id
      // either way.
      id = app.pellavio.com.farmer.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tnc;
      TextView tnc = ViewBindings.findChildViewById(rootView, id);
      if (tnc == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.uptoText;
      TextView uptoText = ViewBindings.findChildViewById(rootView, id);
      if (uptoText == null) {
        break missingId;
      }

      id = R.id.userPolicy;
      Group userPolicy = ViewBindings.findChildViewById(rootView, id);
      if (userPolicy == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new GroupInsuranceDetailBinding((ConstraintLayout) rootView, benefits,
          binding_benefitsView, buyText, claimAmount, claimAmountText, completeKYC, contactSupport,
          crop, cropImage, cropName, cropNameInsured, dcLayout, binding_dcView, downloadPolicy,
          enroll, horizontalLin2, horizontalLine, horizontalLine1, policyDurationView, policyNumber,
          policyNumberText, policyStatusLine, policyText, policyType, policyTypeStatus, policyView,
          priceContainer, priceText, progressBarView, purchasedLine, scrollView, tnc, type,
          unitText, uptoText, userPolicy);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, a
    // missing cropImage leaves id = R.id.cropImage, and the message ends with a name of the form
    // package:id/cropImage.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, with the resource name appended to the
    // fixed prefix by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
