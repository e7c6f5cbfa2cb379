/*
 * Binds the khata khasra form layout: a label, an AddDeliveryAddressView under the khataNumber id,
 * a ProgressView and a submit ActionButton on a ConstraintLayout root. inflate builds the layout
 * and hands the root to bind, which finds the four children or throws naming the first one
 * missing.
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
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.delivery_address.compound_views.AddDeliveryAddressView;

public final class KhataKhasraFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView khataLabel;

  /**
   * Bound by the khataNumber id, though its class is AddDeliveryAddressView; the layout must use
   * that class at this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AddDeliveryAddressView khataNumber;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final ActionButton submit;

  private KhataKhasraFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView khataLabel,
      @NonNull AddDeliveryAddressView khataNumber, @NonNull ProgressView progressBarView,
      @NonNull ActionButton submit) {
    this.rootView = rootView;
    this.khataLabel = khataLabel;
    this.khataNumber = khataNumber;
    this.progressBarView = progressBarView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KhataKhasraFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done next with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_khata_khasra_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KhataKhasraFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each null lookup breaks to the throw with id holding the failing id; checks run label,
    // number, progress, submit, and the first miss wins.
    missingId: {
      id = R.id.khataLabel;
      TextView khataLabel = ViewBindings.findChildViewById(rootView, R.id.khataLabel);
      if (khataLabel == null) {
        break missingId;
      }

      id = R.id.khataNumber;
      AddDeliveryAddressView khataNumber = ViewBindings.findChildViewById(rootView, R.id.khataNumber);
      if (khataNumber == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, R.id.progressBarView);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.submit;
      ActionButton submit = ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException instead of the
      // missing-view error.
      return new KhataKhasraFormBinding((ConstraintLayout) rootView, khataLabel, khataNumber,
          progressBarView, submit);
    }
    // Only a break reaches this; a missing submit gives a message ending in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
