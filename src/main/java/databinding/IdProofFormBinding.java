/*
 * Binds the ID-proof form layout to a typed object with ten children, among them a nested
 * back-arrow header binding, two KYCCustomInputField views, a RecyclerView and an ActionButton.
 * inflate inflates the layout without attaching it, adds it to the parent only when asked, and
 * then calls bind. bind finds each child by id in declaration order, builds the nested header
 * binding as soon as its view is found, and throws a NullPointerException naming the first id that
 * is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.KYCCustomInputField;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

/**
 * All views are fixed at construction; the class keeps no other state and does no lookups after
 * bind.
 */
public final class IdProofFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by BackArrowHeaderBinding.bind from the view with id actionBar, so
   * callers reach the header's children through it.
   */
  @NonNull
  public final BackArrowHeaderBinding actionBar;

  @NonNull
  public final TextView agentNotes;

  @NonNull
  public final TextView chooseIdTypeHeading;

  /**
   * A ConstraintLayout child found by id, separate from rootView, which is the layout root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView kycVerificationHeadingText;

  @NonNull
  public final KYCCustomInputField name;

  @NonNull
  public final KYCCustomInputField phoneNumber;

  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final RecyclerView proofTypeRecyclerView;

  @NonNull
  public final ActionButton submit;

  private IdProofFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackArrowHeaderBinding actionBar, @NonNull TextView agentNotes,
      @NonNull TextView chooseIdTypeHeading, @NonNull ConstraintLayout container,
      @NonNull TextView kycVerificationHeadingText, @NonNull KYCCustomInputField name,
      @NonNull KYCCustomInputField phoneNumber, @NonNull ProgressView progressBar,
      @NonNull RecyclerView proofTypeRecyclerView, @NonNull ActionButton submit) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.agentNotes = agentNotes;
    this.chooseIdTypeHeading = chooseIdTypeHeading;
    this.container = container;
    this.kycVerificationHeadingText = kycVerificationHeadingText;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.progressBar = progressBar;
    this.proofTypeRecyclerView = proofTypeRecyclerView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdProofFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent means parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_id_proof_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdProofFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.chooseIdTypeHeading;
      TextView chooseIdTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (chooseIdTypeHeading == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.kycVerificationHeadingText;
      TextView kycVerificationHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (kycVerificationHeadingText == null) {
        break missingId;
      }

      id = R.id.name;
      KYCCustomInputField name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      KYCCustomInputField phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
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

      // Casting the root to ConstraintLayout means bind accepts only a view tree whose root is
      // that type.
      return new IdProofFormBinding((ConstraintLayout) rootView, binding_actionBar, agentNotes,
          chooseIdTypeHeading, container, kycVerificationHeadingText, name, phoneNumber,
          progressBar, proofTypeRecyclerView, submit);
    }
    // Reached only by a break; id then holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
