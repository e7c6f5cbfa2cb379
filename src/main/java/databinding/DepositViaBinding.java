/*
 * Binds the views of a deposit form template: three input fields, an image with camera and retake
 * controls, and a few plain views. inflate builds the layout unattached, optionally adds it to the
 * parent, and passes the root to bind. bind searches for twelve children in a fixed order; the
 * first that is absent ends the search and its resource name is reported in a
 * NullPointerException. Otherwise all fields are set once through the private constructor and the
 * root is exposed by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.CustomInputField;

public final class DepositViaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView camImg;

  public final AppCompatTextView delete;

  public final CustomInputField depositDate;

  /**
   * Declared as a plain View, so only View members are available on it without a cast.
   */
  public final View horizontalLine;

  public final AppCompatImageView imageView;

  public final CustomInputField receiptAmount;

  public final AppCompatTextView retake;

  public final View retakeBg;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references at once, so hiding or
   * showing this one field changes the whole referenced set together.
   */
  public final Group retakeGroup;

  public final AppCompatTextView uploadReceiptTxt;

  public final CustomInputField utr;

  /**
   * A plain View bound from the id view; its field name gives no hint of its role in the layout.
   */
  public final View view;

  private DepositViaBinding(ConstraintLayout rootView,
      AppCompatImageView camImg, AppCompatTextView delete,
      CustomInputField depositDate, View horizontalLine,
      AppCompatImageView imageView, CustomInputField receiptAmount,
      AppCompatTextView retake, View retakeBg, Group retakeGroup,
      AppCompatTextView uploadReceiptTxt, CustomInputField utr,
      View view) {
    this.rootView = rootView;
    this.camImg = camImg;
    this.delete = delete;
    this.depositDate = depositDate;
    this.horizontalLine = horizontalLine;
    this.imageView = imageView;
    this.receiptAmount = receiptAmount;
    this.retake = retake;
    this.retakeBg = retakeBg;
    this.retakeGroup = retakeGroup;
    this.uploadReceiptTxt = uploadReceiptTxt;
    this.utr = utr;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DepositViaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still builds layout params for parent but returns the
    // template's own root, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.template_deposit_via, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of letting inflate attach it, keeps root pointing at the
      // template rather than at parent; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DepositViaBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves this block with id set to the lookup that just failed; none of the later
    // lookups run.
    missingId: {
      id = R.id.camImg;
      AppCompatImageView camImg = ViewBindings.findChildViewById(rootView, id);
      if (camImg == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.depositDate;
      CustomInputField depositDate = ViewBindings.findChildViewById(rootView, id);
      if (depositDate == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.receiptAmount;
      CustomInputField receiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmount == null) {
        break missingId;
      }

      id = R.id.retake;
      AppCompatTextView retake = ViewBindings.findChildViewById(rootView, id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.retakeBg;
      View retakeBg = ViewBindings.findChildViewById(rootView, id);
      if (retakeBg == null) {
        break missingId;
      }

      // findChildViewById returns the Group like any other child view, because a Group is a View
      // placed in the same layout.
      id = R.id.retakeGroup;
      Group retakeGroup = ViewBindings.findChildViewById(rootView, id);
      if (retakeGroup == null) {
        break missingId;
      }

      id = R.id.uploadReceiptTxt;
      AppCompatTextView uploadReceiptTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadReceiptTxt == null) {
        break missingId;
      }

      id = R.id.utr;
      CustomInputField utr = ViewBindings.findChildViewById(rootView, id);
      if (utr == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, only after all
      // twelve lookups have found their views.
      return new DepositViaBinding((ConstraintLayout) rootView, camImg, delete, depositDate,
          horizontalLine, imageView, receiptAmount, retake, retakeBg, retakeGroup,
          uploadReceiptTxt, utr, view);
    }
    // For example, a layout lacking utr leaves id at that lookup, and the message ends in
    // ":id/utr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
