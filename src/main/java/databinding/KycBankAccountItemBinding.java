/*
 * Binds the kyc_bank_account_list_item layout to typed fields. inflate creates the view and bind
 * resolves thirteen children by id, in the order the fields are declared, into a final holder. The
 * root must be a ConstraintLayout and is also exposed as contentLayout. Two plain View dividers
 * and a constraint Group are among the required views. The first id that cannot be found aborts
 * binding with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class KycBankAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankAccountName;

  @NonNull
  public final TextView bankAccountNumber;

  @NonNull
  public final TextView bankAccountNumberLabel;

  /**
   * Set by bind to the root view itself, so it and getRoot return the same object. No
   * contentLayout id is searched.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView bankIfscCode;

  @NonNull
  public final TextView bankIfscLabel;

  @NonNull
  public final TextView deleteBankAccount;

  /**
   * Plain View type: bind does not narrow it, so only View methods are available.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final TextView docAttachmentMsg;

  @NonNull
  public final TextView editBankAccount;

  @NonNull
  public final ConstraintLayout editDeleteContainer;

  /**
   * A ConstraintLayout Group helper. It is looked up like any other child and must exist, or bind
   * fails.
   */
  @NonNull
  public final Group editDeleteGroup;

  @NonNull
  public final TextView verificationStatus;

  private KycBankAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankAccountName, @NonNull TextView bankAccountNumber,
      @NonNull TextView bankAccountNumberLabel, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView bankIfscCode, @NonNull TextView bankIfscLabel,
      @NonNull TextView deleteBankAccount, @NonNull View divider, @NonNull View dividerHorizontal,
      @NonNull TextView docAttachmentMsg, @NonNull TextView editBankAccount,
      @NonNull ConstraintLayout editDeleteContainer, @NonNull Group editDeleteGroup,
      @NonNull TextView verificationStatus) {
    this.rootView = rootView;
    this.bankAccountName = bankAccountName;
    this.bankAccountNumber = bankAccountNumber;
    this.bankAccountNumberLabel = bankAccountNumberLabel;
    this.contentLayout = contentLayout;
    this.bankIfscCode = bankIfscCode;
    this.bankIfscLabel = bankIfscLabel;
    this.deleteBankAccount = deleteBankAccount;
    this.divider = divider;
    this.dividerHorizontal = dividerHorizontal;
    this.docAttachmentMsg = docAttachmentMsg;
    this.editBankAccount = editBankAccount;
    this.editDeleteContainer = editDeleteContainer;
    this.editDeleteGroup = editDeleteGroup;
    this.verificationStatus = verificationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycBankAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false. The view is added afterwards only when requested, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.kyc_bank_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycBankAccountItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the lookup in progress. For example, if the first three text views exist but
    // bankIfscCode does not, the block breaks there, the message names bankIfscCode, and later
    // views stay unsearched.
    missingId: {
      id = R.id.bankAccountName;
      TextView bankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bankAccountNumber;
      TextView bankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumber == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberLabel;
      TextView bankAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberLabel == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id. A root of another type throws
      // ClassCastException here, outside the missing-id message path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.bankIfscCode;
      TextView bankIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (bankIfscCode == null) {
        break missingId;
      }

      id = R.id.bankIfscLabel;
      TextView bankIfscLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankIfscLabel == null) {
        break missingId;
      }

      id = R.id.deleteBankAccount;
      TextView deleteBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteBankAccount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerHorizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.docAttachmentMsg;
      TextView docAttachmentMsg = ViewBindings.findChildViewById(rootView, id);
      if (docAttachmentMsg == null) {
        break missingId;
      }

      id = R.id.editBankAccount;
      TextView editBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (editBankAccount == null) {
        break missingId;
      }

      id = R.id.editDeleteContainer;
      // The assignment relies on the generic return of findChildViewById. A view of another type
      // under this id would fail with ClassCastException at this line.
      ConstraintLayout editDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteContainer == null) {
        break missingId;
      }

      id = R.id.editDeleteGroup;
      Group editDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteGroup == null) {
        break missingId;
      }

      id = R.id.verificationStatus;
      TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      // contentLayout and rootView are passed the same object. Argument order follows the
      // constructor, which matches the field declaration order.
      return new KycBankAccountItemBinding((ConstraintLayout) rootView, bankAccountName,
          bankAccountNumber, bankAccountNumberLabel, contentLayout, bankIfscCode, bankIfscLabel,
          deleteBankAccount, divider, dividerHorizontal, docAttachmentMsg, editBankAccount,
          editDeleteContainer, editDeleteGroup, verificationStatus);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
