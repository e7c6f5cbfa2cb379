/*
 * Wraps a layout holding a contact support button and an included list layout as a typed view
 * holder. inflate builds the tree from fragment_product_policy and delegates to bind. bind finds
 * both children by id, binds the list container through RecyclerviewLayoutBinding, and returns the
 * holder or throws naming the first missing id.
 */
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ProductPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton contactSupportButton;

  @NonNull
  public final RecyclerviewLayoutBinding policyListContainer;

  private ProductPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton contactSupportButton,
      @NonNull RecyclerviewLayoutBinding policyListContainer) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.policyListContainer = policyListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the message names
      // contactSupport, not policyList.
      id = R.id.contactSupport;
      ExtendedFloatingActionButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.policyList;
      View policyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (policyListContainer == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_policyListContainer = RecyclerviewLayoutBinding.bind(policyListContainer);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ProductPolicyBinding((ConstraintLayout) rootView, contactSupportButton,
          binding_policyListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
