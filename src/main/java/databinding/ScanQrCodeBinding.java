/*
 * Binds the template_scan_qr_code layout: a ConstraintLayout root with a heading, a description, a
 * preview image, a divider line, a scan ActionButton and a see-all-scanned-products text. inflate
 * creates the layout and hands its root to bind. bind resolves all six views by id or throws, so
 * callers can use every field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class ScanQrCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View line;

  public final ActionButton scanQrButton;

  public final TextView scanQrDescription;

  public final TextView scanQrHeading;

  public final ImageView scanQrPreview;

  public final TextView seeAllScannedProductsButton;

  private ScanQrCodeBinding(ConstraintLayout rootView, View line,
      ActionButton scanQrButton, TextView scanQrDescription,
      TextView scanQrHeading, ImageView scanQrPreview,
      TextView seeAllScannedProductsButton) {
    this.rootView = rootView;
    this.line = line;
    this.scanQrButton = scanQrButton;
    this.scanQrDescription = scanQrDescription;
    this.scanQrHeading = scanQrHeading;
    this.scanQrPreview = scanQrPreview;
    this.seeAllScannedProductsButton = seeAllScannedProductsButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * To attach the root, callers pass a non-null parent with attachToParent true. Otherwise the
   * root is returned detached.
   */
  public static ScanQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached, so the view bind receives is the layout root rather than parent.
    View root = inflater.inflate(R.layout.template_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanQrCodeBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The six lookups run in the order of the constructor's parameters. The first one that finds
    // nothing ends the block.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scanQrButton;
      // findChildViewById returns the view under the declared type. If the view at this id is not
      // an ActionButton, the assignment throws ClassCastException instead of reporting the view as
      // missing.
      ActionButton scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.scanQrDescription;
      TextView scanQrDescription = ViewBindings.findChildViewById(rootView, id);
      if (scanQrDescription == null) {
        break missingId;
      }

      id = R.id.scanQrHeading;
      TextView scanQrHeading = ViewBindings.findChildViewById(rootView, id);
      if (scanQrHeading == null) {
        break missingId;
      }

      id = R.id.scanQrPreview;
      ImageView scanQrPreview = ViewBindings.findChildViewById(rootView, id);
      if (scanQrPreview == null) {
        break missingId;
      }

      id = R.id.seeAllScannedProductsButton;
      TextView seeAllScannedProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllScannedProductsButton == null) {
        break missingId;
      }

      return new ScanQrCodeBinding((ConstraintLayout) rootView, line, scanQrButton,
          scanQrDescription, scanQrHeading, scanQrPreview, seeAllScannedProductsButton);
    }
    // Example: a layout lacking scanQrPreview passes the first four checks and leaves id at
    // R.id.scanQrPreview, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
