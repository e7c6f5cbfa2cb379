/*
 * Binds the QR code entry screen. inflate creates the layout detached and optionally attaches it.
 * bind looks up nine required children: a code input, a code list, confirm and scan buttons, two
 * labels, a footer barrier, a progress view and a group for validated codes. Lookups run in a
 * fixed order, and the first null result aborts with a NullPointerException naming that id;
 * otherwise all views and the ConstraintLayout root go into one immutable holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class QrCodeRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final RecyclerView codeList;

  @NonNull
  public final ActionButton confirmButton;

  @NonNull
  public final TextView enterCodeLabel;

  /**
   * A Barrier positions itself from the views it references.
   */
  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final ActionButton scanQrCodeButton;

  @NonNull
  public final TextView totalCodesLabel;

  /**
   * A Group toggles visibility of all its referenced views together.
   */
  @NonNull
  public final Group validatedCodesGroup;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private QrCodeRecorderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeInput,
      @NonNull RecyclerView codeList, @NonNull ActionButton confirmButton,
      @NonNull TextView enterCodeLabel, @NonNull Barrier footerBarrier,
      @NonNull ProgressView progressBarView, @NonNull ActionButton scanQrCodeButton,
      @NonNull TextView totalCodesLabel, @NonNull Group validatedCodesGroup) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeList = codeList;
    this.confirmButton = confirmButton;
    this.enterCodeLabel = enterCodeLabel;
    this.footerBarrier = footerBarrier;
    this.progressBarView = progressBarView;
    this.scanQrCodeButton = scanQrCodeButton;
    this.totalCodesLabel = totalCodesLabel;
    this.validatedCodesGroup = validatedCodesGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached so bind receives the layout root; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_qr_code_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeRecorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup so the failure path can name the view that was null; if
      // codeInput and codeList are both missing, only codeInput is reported.
      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.codeList;
      RecyclerView codeList = ViewBindings.findChildViewById(rootView, id);
      if (codeList == null) {
        break missingId;
      }

      // Several fields are looked up under ids with other names: confirmButton under confirmCode,
      // footerBarrier under footer, scanQrCodeButton under scanQRCode and validatedCodesGroup
      // under validatedCodesContainer.
      id = R.id.confirmCode;
      ActionButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.enterCodeLabel;
      TextView enterCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeLabel == null) {
        break missingId;
      }

      id = R.id.footer;
      Barrier footerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerBarrier == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.scanQRCode;
      ActionButton scanQrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeButton == null) {
        break missingId;
      }

      id = R.id.totalCodesLabel;
      TextView totalCodesLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalCodesLabel == null) {
        break missingId;
      }

      id = R.id.validatedCodesContainer;
      Group validatedCodesGroup = ViewBindings.findChildViewById(rootView, id);
      if (validatedCodesGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type fails here with
      // ClassCastException.
      return new QrCodeRecorderBinding((ConstraintLayout) rootView, codeInput, codeList,
          confirmButton, enterCodeLabel, footerBarrier, progressBarView, scanQrCodeButton,
          totalCodesLabel, validatedCodesGroup);
    }
    // Reached only by break; getResourceName converts the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
