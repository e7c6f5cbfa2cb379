/*
 * Gives typed access to the views of one kyc_id_proof_list_item row. inflate inflates the layout
 * and hands the root to bind. bind looks up thirteen child views by id in a fixed order, stops at
 * the first missing one and reports it by resource name; otherwise it builds an unchanging holder
 * of those views plus the root. The root is stored twice, as rootView and as contentLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class KycIdProofListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankAccountName;

  @NonNull
  public final TextView deleteIdProof;

  /**
   * divider and dividerHorizontal are typed as plain View, so a view of any class with those ids
   * is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final TextView docAttachmentMsg;

  @NonNull
  public final ConstraintLayout editDeleteContainer;

  /**
   * A ConstraintLayout Group, which refers to other views by id rather than containing them.
   */
  @NonNull
  public final Group editDeleteGroup;

  @NonNull
  public final TextView editIdProof;

  /**
   * Not a child: bind assigns the root view itself here, so this field and rootView hold the same
   * object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView idProofName;

  @NonNull
  public final TextView idProofNameLabel;

  @NonNull
  public final TextView idProofNumber;

  @NonNull
  public final TextView idProofNumberLabel;

  /**
   * Typed as AppCompatTextView, so the view with this id must be one or a subclass of it, unlike
   * the other text fields, which accept any TextView.
   */
  @NonNull
  public final AppCompatTextView verificationStatus;

  private KycIdProofListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankAccountName, @NonNull TextView deleteIdProof, @NonNull View divider,
      @NonNull View dividerHorizontal, @NonNull TextView docAttachmentMsg,
      @NonNull ConstraintLayout editDeleteContainer, @NonNull Group editDeleteGroup,
      @NonNull TextView editIdProof, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView idProofName, @NonNull TextView idProofNameLabel,
      @NonNull TextView idProofNumber, @NonNull TextView idProofNumberLabel,
      @NonNull AppCompatTextView verificationStatus) {
    this.rootView = rootView;
    this.bankAccountName = bankAccountName;
    this.deleteIdProof = deleteIdProof;
    this.divider = divider;
    this.dividerHorizontal = dividerHorizontal;
    this.docAttachmentMsg = docAttachmentMsg;
    this.editDeleteContainer = editDeleteContainer;
    this.editDeleteGroup = editDeleteGroup;
    this.editIdProof = editIdProof;
    this.contentLayout = contentLayout;
    this.idProofName = idProofName;
    this.idProofNameLabel = idProofNameLabel;
    this.idProofNumber = idProofNumber;
    this.idProofNumberLabel = idProofNumberLabel;
    this.verificationStatus = verificationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIdProofListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_id_proof_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIdProofListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in this order and only the first failure is named: if editIdProof and
    // idProofName are both missing, the message names editIdProof because it is checked first.
    missingId: {
      id = R.id.bankAccountName;
      TextView bankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.deleteIdProof;
      TextView deleteIdProof = ViewBindings.findChildViewById(rootView, id);
      if (deleteIdProof == null) {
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

      id = R.id.editDeleteContainer;
      // The lookup is generic, so the result is cast on assignment. A view with this id that is
      // not a ConstraintLayout fails with ClassCastException rather than a missing-view error.
      ConstraintLayout editDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteContainer == null) {
        break missingId;
      }

      id = R.id.editDeleteGroup;
      Group editDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteGroup == null) {
        break missingId;
      }

      id = R.id.editIdProof;
      TextView editIdProof = ViewBindings.findChildViewById(rootView, id);
      if (editIdProof == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is used directly, so it can never be
      // the view reported as missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.idProofName;
      TextView idProofName = ViewBindings.findChildViewById(rootView, id);
      if (idProofName == null) {
        break missingId;
      }

      id = R.id.idProofNameLabel;
      TextView idProofNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (idProofNameLabel == null) {
        break missingId;
      }

      id = R.id.idProofNumber;
      TextView idProofNumber = ViewBindings.findChildViewById(rootView, id);
      if (idProofNumber == null) {
        break missingId;
      }

      id = R.id.idProofNumberLabel;
      TextView idProofNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (idProofNumberLabel == null) {
        break missingId;
      }

      id = R.id.verificationStatus;
      AppCompatTextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      return new KycIdProofListItemBinding((ConstraintLayout) rootView, bankAccountName,
          deleteIdProof, divider, dividerHorizontal, docAttachmentMsg, editDeleteContainer,
          editDeleteGroup, editIdProof, contentLayout, idProofName, idProofNameLabel, idProofNumber,
          idProofNumberLabel, verificationStatus);
    }
    // getResourceName gives the id's full resource name, so callers see a NullPointerException
    // that names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
