/*
 * Binds the template_scanned_product layout, a ConstraintLayout holding seven text views and one
 * image view, into typed final fields. inflate creates the view tree and passes its root to bind.
 * bind checks the eight children in order and throws a NullPointerException naming the first one
 * missing. The binding only holds the views; whatever holds it sets their text and images.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class ScannedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productDescription;

  /**
   * Typed as SimpleDraweeView from the Fresco library, the only field here that is not a TextView.
   */
  @NonNull
  public final SimpleDraweeView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPolicyLabel;

  @NonNull
  public final TextView productQty;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final TextView productVendor;

  @NonNull
  public final TextView seePolicies;

  /**
   * Called only from bind, once all eight lookups have returned non-null, so every field set here
   * is non-null.
   */
  private ScannedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productDescription, @NonNull SimpleDraweeView productImage,
      @NonNull TextView productName, @NonNull TextView productPolicyLabel,
      @NonNull TextView productQty, @NonNull TextView productSize, @NonNull TextView productVendor,
      @NonNull TextView seePolicies) {
    this.rootView = rootView;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productPolicyLabel = productPolicyLabel;
    this.productQty = productQty;
    this.productSize = productSize;
    this.productVendor = productVendor;
    this.seePolicies = seePolicies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the template's root rather than the
    // parent. That root is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.template_scanned_product, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannedProductBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    // Any null lookup breaks out of this block. The id variable then still holds the ID that
    // failed, and none of the later children are looked up.
    missingId: {
      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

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

      id = R.id.productPolicyLabel;
      TextView productPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (productPolicyLabel == null) {
        break missingId;
      }

      id = R.id.productQty;
      TextView productQty = ViewBindings.findChildViewById(rootView, id);
      if (productQty == null) {
        break missingId;
      }

      id = R.id.productSize;
      TextView productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.productVendor;
      TextView productVendor = ViewBindings.findChildViewById(rootView, id);
      if (productVendor == null) {
        break missingId;
      }

      id = R.id.seePolicies;
      TextView seePolicies = ViewBindings.findChildViewById(rootView, id);
      if (seePolicies == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException.
      return new ScannedProductBinding((ConstraintLayout) rootView, productDescription,
          productImage, productName, productPolicyLabel, productQty, productSize, productVendor,
          seePolicies);
    }
    // getResourceName yields the package:type/entry name for the message, and it throws
    // Resources.NotFoundException if the ID is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
