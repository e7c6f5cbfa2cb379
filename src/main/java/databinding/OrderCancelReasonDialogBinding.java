/*
 * Binds the order-cancellation reason dialog: a ConstraintLayout root with a RadioGroup, four
 * RadioButton options, a text view, a cross ImageView, a Guideline, a bottom padding View and a
 * submit ActionButton. inflate builds the tree from R.layout.dialog_order_cancel_reason and calls
 * bind. bind resolves ten ids in the order of the constructor parameters and throws on the first
 * one it cannot find. The group and each button are stored as separate fields; reading which
 * reason is checked is not done here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class OrderCancelReasonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomPadding;

  /**
   * Found under R.id.cancelReason, so the field name and the layout id differ.
   */
  @NonNull
  public final RadioGroup cancelReasonGroup;

  /**
   * The four buttons are looked up from the root independently of the group, so bind finds them
   * wherever they sit in the tree, inside the group or not.
   */
  @NonNull
  public final RadioButton cancelReason1;

  @NonNull
  public final RadioButton cancelReason2;

  @NonNull
  public final RadioButton cancelReason3;

  @NonNull
  public final RadioButton cancelReason4;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView cross;

  /**
   * A ConstraintLayout Guideline is not drawn and serves only as an anchor for constraints; it is
   * exposed like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ActionButton submit;

  private OrderCancelReasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomPadding, @NonNull RadioGroup cancelReasonGroup,
      @NonNull RadioButton cancelReason1, @NonNull RadioButton cancelReason2,
      @NonNull RadioButton cancelReason3, @NonNull RadioButton cancelReason4,
      @NonNull TextView cancelText, @NonNull ImageView cross, @NonNull Guideline guideline,
      @NonNull ActionButton submit) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.cancelReasonGroup = cancelReasonGroup;
    this.cancelReason1 = cancelReason1;
    this.cancelReason2 = cancelReason2;
    this.cancelReason3 = cancelReason3;
    this.cancelReason4 = cancelReason4;
    this.cancelText = cancelText;
    this.cross = cross;
    this.guideline = guideline;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it takes layout params from the parent; attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancelReasonDialogBinding bind(@NonNull View rootView) {
    int id;
    // If cancelReason3 is absent, the first four lookups succeed, id is left at
    // R.id.cancelReason3, and the exception message carries that resource's full name.
    missingId: {
      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.cancelReason;
      RadioGroup cancelReasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonGroup == null) {
        break missingId;
      }

      id = R.id.cancelReason1;
      RadioButton cancelReason1 = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason1 == null) {
        break missingId;
      }

      id = R.id.cancelReason2;
      RadioButton cancelReason2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason2 == null) {
        break missingId;
      }

      id = R.id.cancelReason3;
      RadioButton cancelReason3 = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason3 == null) {
        break missingId;
      }

      id = R.id.cancelReason4;
      RadioButton cancelReason4 = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason4 == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      // Written with the fully qualified R, which is the same class as the imported R.
      id = app.pellavio.com.farmer.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.submit;
      ActionButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; all ten children are non-null by now and are
      // stored in parameter order.
      return new OrderCancelReasonDialogBinding((ConstraintLayout) rootView, bottomPadding,
          cancelReasonGroup, cancelReason1, cancelReason2, cancelReason3, cancelReason4,
          cancelText, cross, guideline, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
