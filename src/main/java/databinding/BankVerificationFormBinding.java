/*
 * Gives typed access to the views of the bank verification form, so callers can reach each input
 * field, heading, list and the submit button without looking them up again. inflate builds the
 * layout without attaching it, optionally adds it to the parent, and then hands the root to bind.
 * bind finds each required child by id in a fixed order and gives up at the first one that is
 * absent, reporting that id's resource name in a NullPointerException. The header child is wrapped
 * in its own nested binding. All fields are final and set once, in the private constructor that
 * bind calls.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ConstraintLayoutWithDisableSupport;
import app.pellavio.com.farmer.compound_views.KYCCustomInputField;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class BankVerificationFormBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to ConstraintLayout; getRoot returns it so a caller can
   * use it as content or add it to a container.
   */
  private final ConstraintLayout rootView;

  public final KYCCustomInputField accountHolderName;

  public final KYCCustomInputField accountNumber;

  /**
   * Held as a nested binding rather than a view: only the result of BackArrowHeaderBinding.bind on
   * the found header view is kept, not the raw view.
   */
  public final BackArrowHeaderBinding actionBar;

  public final TextView agentNotes;

  public final TextView bankData;

  public final TextView chooseBankDocTypeHeading;

  public final KYCCustomInputField confirmAccountNumber;

  public final ConstraintLayout container;

  public final ConstraintLayoutWithDisableSupport docTypeGroup;

  public final KYCCustomInputField ifscCode;

  /**
   * Bound from the id kycVerificationHeadingText, so the field name and the layout id differ.
   */
  public final TextView kycVerificationHeading;

  /**
   * Bound from the id progressBarView, so the field name and the layout id differ.
   */
  public final ProgressView progressBar;

  public final RecyclerView proofTypeRecyclerView;

  public final ActionButton submit;

  private BankVerificationFormBinding(ConstraintLayout rootView,
      KYCCustomInputField accountHolderName, KYCCustomInputField accountNumber,
      BackArrowHeaderBinding actionBar, TextView agentNotes,
      TextView bankData, TextView chooseBankDocTypeHeading,
      KYCCustomInputField confirmAccountNumber, ConstraintLayout container,
      ConstraintLayoutWithDisableSupport docTypeGroup,
      KYCCustomInputField ifscCode, TextView kycVerificationHeading,
      ProgressView progressBar, RecyclerView proofTypeRecyclerView,
      ActionButton submit) {
    this.rootView = rootView;
    this.accountHolderName = accountHolderName;
    this.accountNumber = accountNumber;
    this.actionBar = actionBar;
    this.agentNotes = agentNotes;
    this.bankData = bankData;
    this.chooseBankDocTypeHeading = chooseBankDocTypeHeading;
    this.confirmAccountNumber = confirmAccountNumber;
    this.container = container;
    this.docTypeGroup = docTypeGroup;
    this.ifscCode = ifscCode;
    this.kycVerificationHeading = kycVerificationHeading;
    this.progressBar = progressBar;
    this.proofTypeRecyclerView = proofTypeRecyclerView;
    this.submit = submit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BankVerificationFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the form's own root; parent must be non-null whenever attachToParent
    // is true, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.fragment_bank_verification_form, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the form's
      // ConstraintLayout, because inflating with attach set would return the parent instead, and
      // bind would then cast and search the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BankVerificationFormBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every break jumps past the return to the error path below, with id still holding the lookup
    // that failed; lookups after the first failure never run.
    missingId: {
      id = R.id.accountHolderName;
      KYCCustomInputField accountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      KYCCustomInputField accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      BackArrowHeaderBinding binding_actionBar = BackArrowHeaderBinding.bind(actionBar);

      id = R.id.agentNotes;
      TextView agentNotes = ViewBindings.findChildViewById(rootView, id);
      if (agentNotes == null) {
        break missingId;
      }

      id = R.id.bankData;
      TextView bankData = ViewBindings.findChildViewById(rootView, id);
      if (bankData == null) {
        break missingId;
      }

      id = R.id.chooseBankDocTypeHeading;
      TextView chooseBankDocTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (chooseBankDocTypeHeading == null) {
        break missingId;
      }

      id = R.id.confirmAccountNumber;
      KYCCustomInputField confirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountNumber == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R, so this id resolves like
      // the others.
      id = app.pellavio.com.farmer.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.docTypeGroup;
      ConstraintLayoutWithDisableSupport docTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (docTypeGroup == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      KYCCustomInputField ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.kycVerificationHeadingText;
      TextView kycVerificationHeading = ViewBindings.findChildViewById(rootView, id);
      if (kycVerificationHeading == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.proofTypeRecyclerView;
      RecyclerView proofTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (proofTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      ActionButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view message.
      return new BankVerificationFormBinding((ConstraintLayout) rootView, accountHolderName,
          accountNumber, binding_actionBar, agentNotes, bankData, chooseBankDocTypeHeading,
          confirmAccountNumber, container, docTypeGroup, ifscCode, kycVerificationHeading,
          progressBar, proofTypeRecyclerView, submit);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, a layout
    // without ifscCode yields a message ending in ":id/ifscCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
