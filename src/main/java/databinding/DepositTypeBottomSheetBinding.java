/*
 * Wraps the views of the deposit-type bottom sheet layout: a ConstraintLayout root holding five
 * AppCompatTextView fields and one AppCompatImageView. inflate builds the view tree without
 * attaching it and passes it to bind. bind finds each child by id in turn. It either builds the
 * binding or throws a NullPointerException naming the first id that was not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class DepositTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bankText;

  @NonNull
  public final AppCompatTextView commonServiceCenterText;

  /**
   * Found under the id cross. Each text field likewise drops the Text suffix from its id; for
   * example, bankText comes from bank.
   */
  @NonNull
  public final AppCompatImageView crossIcon;

  @NonNull
  public final AppCompatTextView dehaatRepresentativeText;

  @NonNull
  public final AppCompatTextView depositMediumText;

  @NonNull
  public final AppCompatTextView finoBankText;

  private DepositTypeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bankText, @NonNull AppCompatTextView commonServiceCenterText,
      @NonNull AppCompatImageView crossIcon, @NonNull AppCompatTextView dehaatRepresentativeText,
      @NonNull AppCompatTextView depositMediumText, @NonNull AppCompatTextView finoBankText) {
    this.rootView = rootView;
    this.bankText = bankText;
    this.commonServiceCenterText = commonServiceCenterText;
    this.crossIcon = crossIcon;
    this.dehaatRepresentativeText = dehaatRepresentativeText;
    this.depositMediumText = depositMediumText;
    this.finoBankText = finoBankText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is this layout's own root. The
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_deposit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositTypeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id. Reaching the
    // return means all six views were found.
    missingId: {
      id = R.id.bank;
      AppCompatTextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.commonServiceCenter;
      AppCompatTextView commonServiceCenterText = ViewBindings.findChildViewById(rootView, id);
      if (commonServiceCenterText == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.dehaatRepresentative;
      AppCompatTextView dehaatRepresentativeText = ViewBindings.findChildViewById(rootView, id);
      if (dehaatRepresentativeText == null) {
        break missingId;
      }

      id = R.id.depositMedium;
      AppCompatTextView depositMediumText = ViewBindings.findChildViewById(rootView, id);
      if (depositMediumText == null) {
        break missingId;
      }

      id = R.id.finoBank;
      AppCompatTextView finoBankText = ViewBindings.findChildViewById(rootView, id);
      if (finoBankText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the sheet's root is not a ConstraintLayout.
      return new DepositTypeBottomSheetBinding((ConstraintLayout) rootView, bankText,
          commonServiceCenterText, crossIcon, dehaatRepresentativeText, depositMediumText,
          finoBankText);
    }
    // Builds the message from the resource name of the missing id, so the error names the view
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
