/*
 * Binds template_purchased_product to a holder of its ConstraintLayout root and four required
 * children. inflate builds the tree detached, attaches it only when asked and then calls bind.
 * bind resolves each child in order and throws a NullPointerException naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class PurchasedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView freePolicyType;

  @NonNull
  public final TextView paidPolicyType;

  /**
   * Same object as root; bind fills it by casting the root, since child lookup does not match the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleDraweeView productImage;

  @NonNull
  public final TextView productName;

  private PurchasedProductBinding(@NonNull ConstraintLayout root,
      @NonNull TextView freePolicyType, @NonNull TextView paidPolicyType,
      @NonNull ConstraintLayout container, @NonNull SimpleDraweeView productImage,
      @NonNull TextView productName) {
    this.root = root;
    this.freePolicyType = freePolicyType;
    this.paidPolicyType = paidPolicyType;
    this.container = container;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PurchasedProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView below performs the optional attach, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.template_purchased_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.freePolicyType;
      TextView freePolicyType = ViewBindings.findChildViewById(rootView, id);
      if (freePolicyType == null) {
        break missingId;
      }

      id = R.id.paidPolicyType;
      TextView paidPolicyType = ViewBindings.findChildViewById(rootView, id);
      if (paidPolicyType == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before productImage and productName are checked, even if one of them is
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.productImage;
      SimpleDraweeView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new PurchasedProductBinding((ConstraintLayout) rootView, freePolicyType, paidPolicyType,
          container, productImage, productName);
    }
    // Example: with both policy-type views present but no productImage, id is R.id.productImage
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
