/*
 * Holds typed references to the views of the repayment breakup bottom sheet, so callers can fill
 * them without repeated id lookups. A caller either calls inflate, which builds the layout and
 * hands its root to bind, or calls bind directly on a root that already exists. bind looks up
 * fourteen required child views in a fixed order. It stops at the first one that is absent and
 * turns that view's id into a readable resource name for the exception. Every reference is set
 * once in the private constructor and never reassigned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;

public final class BottomsheetRepaymentBreakupBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, kept as a ConstraintLayout so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalKeyValueView advancePayment;

  /**
   * Declared as a plain View, so any view type with this id passes the lookup, and only View
   * methods are available through it.
   */
  @NonNull
  public final View amountBg;

  /**
   * Looked up under the id cross, not crossIcon, so renaming that id in the layout makes bind
   * throw.
   */
  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final HorizontalKeyValueView interestSettled;

  @NonNull
  public final AppCompatTextView paidDate;

  @NonNull
  public final AppCompatTextView paidToText;

  @NonNull
  public final AppCompatTextView paidValue;

  @NonNull
  public final AppCompatTextView paymentDate;

  @NonNull
  public final HorizontalKeyValueView penaltySettled;

  @NonNull
  public final HorizontalKeyValueView principalSettled;

  /**
   * Found under the id processingFeeKV; field names here do not always match the layout ids, so
   * search by id when changing the layout.
   */
  @NonNull
  public final HorizontalKeyValueView processingFee;

  @NonNull
  public final AppCompatTextView repaymentDetail;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalAmountValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BottomsheetRepaymentBreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalKeyValueView advancePayment, @NonNull View amountBg,
      @NonNull ImageView crossIcon, @NonNull HorizontalKeyValueView interestSettled,
      @NonNull AppCompatTextView paidDate, @NonNull AppCompatTextView paidToText,
      @NonNull AppCompatTextView paidValue, @NonNull AppCompatTextView paymentDate,
      @NonNull HorizontalKeyValueView penaltySettled,
      @NonNull HorizontalKeyValueView principalSettled,
      @NonNull HorizontalKeyValueView processingFee, @NonNull AppCompatTextView repaymentDetail,
      @NonNull AppCompatTextView totalAmount, @NonNull AppCompatTextView totalAmountValue) {
    this.rootView = rootView;
    this.advancePayment = advancePayment;
    this.amountBg = amountBg;
    this.crossIcon = crossIcon;
    this.interestSettled = interestSettled;
    this.paidDate = paidDate;
    this.paidToText = paidToText;
    this.paidValue = paidValue;
    this.paymentDate = paymentDate;
    this.penaltySettled = penaltySettled;
    this.principalSettled = principalSettled;
    this.processingFee = processingFee;
    this.repaymentDetail = repaymentDetail;
    this.totalAmount = totalAmount;
    this.totalAmountValue = totalAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRepaymentBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the sheet's root rather than parent;
    // parent only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.bottomsheet_repayment_breakup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRepaymentBreakupBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the code after the labeled block knows which view
    // was not found.
    int id;
    // Any failed lookup breaks out of this block, so only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.advancePayment;
      // findChildViewById searches below the root; a null result means the inflated layout has no
      // view with this id.
      HorizontalKeyValueView advancePayment = ViewBindings.findChildViewById(rootView, id);
      if (advancePayment == null) {
        break missingId;
      }

      id = R.id.amountBg;
      View amountBg = ViewBindings.findChildViewById(rootView, id);
      if (amountBg == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.interestSettled;
      HorizontalKeyValueView interestSettled = ViewBindings.findChildViewById(rootView, id);
      if (interestSettled == null) {
        break missingId;
      }

      id = R.id.paidDate;
      AppCompatTextView paidDate = ViewBindings.findChildViewById(rootView, id);
      if (paidDate == null) {
        break missingId;
      }

      id = R.id.paidToText;
      AppCompatTextView paidToText = ViewBindings.findChildViewById(rootView, id);
      if (paidToText == null) {
        break missingId;
      }

      id = R.id.paidValue;
      AppCompatTextView paidValue = ViewBindings.findChildViewById(rootView, id);
      if (paidValue == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      AppCompatTextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.penaltySettled;
      HorizontalKeyValueView penaltySettled = ViewBindings.findChildViewById(rootView, id);
      if (penaltySettled == null) {
        break missingId;
      }

      id = R.id.principalSettled;
      HorizontalKeyValueView principalSettled = ViewBindings.findChildViewById(rootView, id);
      if (principalSettled == null) {
        break missingId;
      }

      id = R.id.processingFeeKV;
      HorizontalKeyValueView processingFee = ViewBindings.findChildViewById(rootView, id);
      if (processingFee == null) {
        break missingId;
      }

      id = R.id.repaymentDetailTxt;
      AppCompatTextView repaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (repaymentDetail == null) {
        break missingId;
      }

      id = R.id.totalAmtTxt;
      AppCompatTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmtValue;
      AppCompatTextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a ConstraintLayout throws
      // ClassCastException, but only after all fourteen lookups succeed.
      return new BottomsheetRepaymentBreakupBinding((ConstraintLayout) rootView, advancePayment,
          amountBg, crossIcon, interestSettled, paidDate, paidToText, paidValue, paymentDate,
          penaltySettled, principalSettled, processingFee, repaymentDetail, totalAmount,
          totalAmountValue);
    }
    // Reached only through a break. For example, if paidDate and paidValue were both absent, the
    // message names paidDate, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
