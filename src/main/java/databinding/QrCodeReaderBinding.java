/*
 * Holds typed references to the QR scanner screen's views: the barcode scanner, the close button,
 * two text actions, a progress view and a title. inflate builds the fragment_qr_code_reader tree
 * unattached, optionally adds it to parent, and hands it to bind. bind resolves each child by id
 * in order and throws, naming the first id not found. The holder keeps no state besides these
 * final references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class QrCodeReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final TextView continueScan;

  @NonNull
  public final TextView enterCode;

  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final TextView titleText;

  private QrCodeReaderBinding(@NonNull ConstraintLayout root,
      @NonNull DecoratedBarcodeView barcodeScanner, @NonNull FloatingActionButton closeButton,
      @NonNull TextView continueScan, @NonNull TextView enterCode,
      @NonNull ProgressView progressBar, @NonNull TextView titleText) {
    this.root = root;
    this.barcodeScanner = barcodeScanner;
    this.closeButton = closeButton;
    this.continueScan = continueScan;
    this.enterCode = enterCode;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QrCodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params without
    // adding the view. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_qr_code_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeReaderBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.barcodeScanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      // The field closeButton is filled from the id close, so the layout id, not the field name,
      // must match here.
      id = R.id.close;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueScan;
      TextView continueScan = ViewBindings.findChildViewById(rootView, id);
      if (continueScan == null) {
        break missingId;
      }

      id = R.id.enterCode;
      TextView enterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The same applies to titleText, which comes from the id title.
      id = app.pellavio.com.farmer.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a ConstraintLayout throws
      // ClassCastException after all lookups pass.
      return new QrCodeReaderBinding((ConstraintLayout) rootView, barcodeScanner, closeButton,
          continueScan, enterCode, progressBar, titleText);
    }
    // For example, with every view present except progressBarView, id ends as R.id.progressBarView
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
