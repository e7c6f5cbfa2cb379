/*
 * Holds typed references to the views of a bank account details layout, found under an existing
 * root view. The static bind method looks up each required child by id in a fixed order. It either
 * builds a binding around them or throws as soon as one is absent. All fields are final once
 * built, so callers read the views directly, and getRoot returns the same root that was passed to
 * bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.VerticalKeyValueView;

/**
 * There is no inflate method here, so this binding is built by calling bind on an existing view,
 * as with the accountDetail field of GarroLioClaimDetailBinding.
 */
public final class BankAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalKeyValueView accountHolderNameView;

  @NonNull
  public final VerticalKeyValueView accountNoView;

  @NonNull
  public final TextView claimAmountDescText;

  @NonNull
  public final View divider;

  @NonNull
  public final VerticalKeyValueView ifscCodeView;

  private BankAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalKeyValueView accountHolderNameView,
      @NonNull VerticalKeyValueView accountNoView, @NonNull TextView claimAmountDescText,
      @NonNull View divider, @NonNull VerticalKeyValueView ifscCodeView) {
    this.rootView = rootView;
    this.accountHolderNameView = accountHolderNameView;
    this.accountNoView = accountNoView;
    this.claimAmountDescText = claimAmountDescText;
    this.divider = divider;
    this.ifscCodeView = ifscCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error message names exactly the view
    // that was not found.
    int id;
    // The block ends in a return, so the code after it runs only when a break fired on a missing
    // view.
    missingId: {
      id = R.id.accountHolderName;
      VerticalKeyValueView accountHolderNameView = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameView == null) {
        break missingId;
      }

      id = R.id.accountNo;
      VerticalKeyValueView accountNoView = ViewBindings.findChildViewById(rootView, id);
      if (accountNoView == null) {
        break missingId;
      }

      id = R.id.claimAmountDesc;
      TextView claimAmountDescText = ViewBindings.findChildViewById(rootView, id);
      if (claimAmountDescText == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      VerticalKeyValueView ifscCodeView = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type raises
      // ClassCastException here even when all five children exist.
      return new BankAccountDetailsBinding((ConstraintLayout) rootView, accountHolderNameView,
          accountNoView, claimAmountDescText, divider, ifscCodeView);
    }
    // getResourceName turns the numeric id into its resource name, so a missing accountNo child
    // yields a message ending with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
