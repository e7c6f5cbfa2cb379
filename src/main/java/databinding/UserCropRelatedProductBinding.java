/*
 * Binds template_user_crop_related_product, a CardView that shows one product inside an inner
 * ConstraintLayout: an image, product and brand names, variant name and price, discount figures
 * and a popularity label. bind checks the brand name, then takes the root itself as cardContainer,
 * then looks up the other eight children in a fixed order. Any missing child ends the labelled
 * block, and the last ID assigned names it in the thrown NullPointerException. inflate creates the
 * card, optionally adds it to the parent and calls bind.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class UserCropRelatedProductBinding implements ViewBinding {
  /**
   * Same object as cardContainer after bind; both come from the root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout cropRelatedProductSubContainer;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView popularityVillage;

  @NonNull
  public final SimpleDraweeView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView variantName;

  @NonNull
  public final TextView variantPrice;

  private UserCropRelatedProductBinding(@NonNull CardView rootView, @NonNull TextView brandName,
      @NonNull CardView cardContainer, @NonNull ConstraintLayout cropRelatedProductSubContainer,
      @NonNull TextView discount, @NonNull TextView discountPrice,
      @NonNull TextView popularityVillage, @NonNull SimpleDraweeView productImage,
      @NonNull TextView productName, @NonNull TextView variantName,
      @NonNull TextView variantPrice) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.cardContainer = cardContainer;
    this.cropRelatedProductSubContainer = cropRelatedProductSubContainer;
    this.discount = discount;
    this.discountPrice = discountPrice;
    this.popularityVillage = popularityVillage;
    this.productImage = productImage;
    this.productName = productName;
    this.variantName = variantName;
    this.variantPrice = variantPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCropRelatedProductBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched; it is not updated for cardContainer, which needs no search.
    int id;
    missingId: {
      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      // The root is cast rather than searched, so cardContainer can never be reported missing; a
      // root that is not a CardView fails this cast with ClassCastException before any further
      // lookup.
      CardView cardContainer = (CardView) rootView;

      id = R.id.cropRelatedProductSubContainer;
      // Found by searching under rootView, like every other child; the lookups that follow also
      // search rootView, not this container.
      ConstraintLayout cropRelatedProductSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropRelatedProductSubContainer == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.popularityVillage;
      TextView popularityVillage = ViewBindings.findChildViewById(rootView, id);
      if (popularityVillage == null) {
        break missingId;
      }

      id = R.id.productImage;
      // Typed as SimpleDraweeView by the generic lookup; a view of another class under
      // productImage fails at this assignment.
      SimpleDraweeView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.variantName;
      TextView variantName = ViewBindings.findChildViewById(rootView, id);
      if (variantName == null) {
        break missingId;
      }

      id = R.id.variantPrice;
      TextView variantPrice = ViewBindings.findChildViewById(rootView, id);
      if (variantPrice == null) {
        break missingId;
      }

      // Eleven arguments in constructor order; each lookup result is non-null here because every
      // null branch breaks out earlier.
      return new UserCropRelatedProductBinding((CardView) rootView, brandName, cardContainer,
          cropRelatedProductSubContainer, discount, discountPrice, popularityVillage, productImage,
          productName, variantName, variantPrice);
    }
    // For example, if brandName and cropRelatedProductSubContainer are found but discount is not,
    // id is discount and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserCropRelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CardView root itself, which bind casts; with true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.template_user_crop_related_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
