/*
 * Gives typed access to the template_id_proof_type_item layout: a ConstraintLayout root with a
 * divider and a KycRadioButtonView. inflate inflates without attaching, optionally adds the view
 * to the parent, and passes the root to bind. bind throws with the name of the first id it cannot
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.digi_locker.compound_views.KycRadioButtonView;

public final class IdProofTypeItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Bound from the view with id idProofDocumentTypeButton. The field name and the id differ, so a
   * search by either name finds only one side.
   */
  @NonNull
  public final KycRadioButtonView idProofTypeButton;

  private IdProofTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull KycRadioButtonView idProofTypeButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.idProofTypeButton = idProofTypeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdProofTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_id_proof_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdProofTypeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      id = R.id.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.idProofDocumentTypeButton;
      // findChildViewById is generic, so its result is cast to KycRadioButtonView by assignment. A
      // view of another type under this id throws ClassCastException here rather than returning
      // null.
      KycRadioButtonView idProofTypeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idProofTypeButton == null) {
        break missingId;
      }

      return new IdProofTypeItemBinding((ConstraintLayout) rootView, divider, idProofTypeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
