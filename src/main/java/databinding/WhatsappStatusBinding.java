/*
 * Typed view holder for a bottom sheet layout with an included confirm button layout, a progress
 * view and a check box. inflate creates the tree from bottomsheet_whatsapp_status and passes it to
 * bind. bind resolves the children by id and binds the confirm layout through
 * ConfirmButtonBinding. A missing child makes bind throw a NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class WhatsappStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfirmButtonBinding confirmLayout;

  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final CheckBox whatsappCheckbox;

  private WhatsappStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfirmButtonBinding confirmLayout, @NonNull ProgressView progressBar,
      @NonNull CheckBox whatsappCheckbox) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.progressBar = progressBar;
    this.whatsappCheckbox = whatsappCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottomsheet_whatsapp_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsappStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmLayout;
      View confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }
      ConfirmButtonBinding binding_confirmLayout = ConfirmButtonBinding.bind(confirmLayout);

      // The id is progressBarView although the field is progressBar, so a change to the layout id
      // must be matched here.
      id = R.id.progressBarView;
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The generic lookup casts the found view to CheckBox on assignment, so a different widget
      // type under this id raises ClassCastException.
      id = R.id.whatsapp;
      CheckBox whatsappCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCheckbox == null) {
        break missingId;
      }

      return new WhatsappStatusBinding((ConstraintLayout) rootView, binding_confirmLayout,
          progressBar, whatsappCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
