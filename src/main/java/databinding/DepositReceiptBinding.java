/*
 * Binds the deposit receipt template, whose root is a ConstraintLayout, to typed fields for an
 * amount, an amount label, a date, a utrNumber text view, a SimpleDraweeView image and a zoom
 * image view. inflate creates the layout unattached, adds it to the parent if asked, and passes
 * the root to bind. bind looks up the six views in field order and throws, naming the first
 * missing id, before any binding is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances exist only through bind, so all six view fields are non-null once a binding is
 * returned.
 */
public final class DepositReceiptBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView amount;

  public final AppCompatTextView amountText;

  public final AppCompatTextView date;

  public final SimpleDraweeView image;

  public final ImageView imageZoom;

  public final AppCompatTextView utrNumber;

  private DepositReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountText,
      @NonNull AppCompatTextView date, @NonNull SimpleDraweeView image,
      @NonNull ImageView imageZoom, @NonNull AppCompatTextView utrNumber) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountText = amountText;
    this.date = date;
    this.image = image;
    this.imageZoom = imageZoom;
    this.utrNumber = utrNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root itself for bind's cast. parent must
    // be non-null when attachToParent is true, since it receives addView.
    View root = inflater.inflate(R.layout.template_deposit_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositReceiptBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view in question, and the throw below
    // turns it into a resource name.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountText;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R, so this id resolves
      // exactly like the short form used for the others.
      id = app.pellavio.com.farmer.R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.image;
      // The generic lookup casts to SimpleDraweeView when assigned, so the view under this id must
      // be that type.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageZoom;
      ImageView imageZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageZoom == null) {
        break missingId;
      }

      id = R.id.utrNumber;
      AppCompatTextView utrNumber = ViewBindings.findChildViewById(rootView, id);
      if (utrNumber == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the root passed to bind is this template's root.
      return new DepositReceiptBinding((ConstraintLayout) rootView, amount, amountText, date, image,
          imageZoom, utrNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
