package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.digi_locker.compound_views.KycRadioButtonView;

/**
 * A view binding for the view {@code R.layout.template_bank_document_type_item}.
 *
 * @see BankDocumentTypeItemBinding#inflate
 * @see BankDocumentTypeItemBinding#bind
 */
@SuppressWarnings("unused")
public final class BankDocumentTypeItemBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the root view to ConstraintLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  private final ConstraintLayout rootLayout;

  public final KycRadioButtonView bankDocumentTypeButton;

  public final View divider;

  private BankDocumentTypeItemBinding(ConstraintLayout rootLayout2,
      KycRadioButtonView bankDocumentTypeButton, View divider) {
    this.rootLayout = rootLayout2;
    this.bankDocumentTypeButton = bankDocumentTypeButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates and binds, optionally attaching to the parent {@code ViewGroup}.
   *
   * @param inflater The layout inflater to use.
   * @param parent The parent view group to attach the new view to, if {@code attachToParent} is true.
   * @param attachToParent Whether the new view should be attached to the parent view.
   * @return the new binding.
   */
  @NonNull
  public static BankDocumentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachToParent stays false here. That
    // way inflate returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.template_bank_document_type_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static BankDocumentTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. Lookups
    // after that one never run.
    missingId: {
      id = R.id.bankDocumentTypeButton;
      KycRadioButtonView bankDocumentTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (bankDocumentTypeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new BankDocumentTypeItemBinding((ConstraintLayout) rootView , bankDocumentTypeButton, divider);
    }
    // Reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
