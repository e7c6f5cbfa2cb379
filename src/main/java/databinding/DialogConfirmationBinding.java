/*
 * Wraps the confirmation dialog layout and exposes its heading, description and two button views
 * as final fields. inflate builds the view tree unattached, adds it to the parent if asked, and
 * hands it to bind, which finds the four children or throws. Besides the root, the instance holds
 * only these view references.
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

/**
 * Every field is non-null once bind returns, because bind throws before construction if any child
 * is absent.
 */
public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  @NonNull
  public final TextView confirmationDescription;

  @NonNull
  public final TextView confirmationHeading;

  private DialogConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNo, @NonNull TextView buttonYes,
      @NonNull TextView confirmationDescription, @NonNull TextView confirmationHeading) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.confirmationDescription = confirmationDescription;
    this.confirmationHeading = confirmationHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root rather than the parent, and
    // that root is what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves the block with id still holding the child that was not found, which skips the
    // constructor call.
    missingId: {
      id = R.id.buttonNo;
      TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      TextView buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.confirmationDescription;
      TextView confirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDescription == null) {
        break missingId;
      }

      id = R.id.confirmationHeading;
      TextView confirmationHeading = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHeading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogConfirmationBinding((ConstraintLayout) rootView, buttonNo, buttonYes,
          confirmationDescription, confirmationHeading);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
