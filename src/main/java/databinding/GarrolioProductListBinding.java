/*
 * Gives typed access to the views of a product-list item whose root is a ConstraintLayout. inflate
 * builds the tree from template_garrolio_product_list without attaching it, then calls bind. bind
 * looks up each child id in turn and stops at the first one that is absent. id is assigned before
 * every search, so on failure it holds the id that was not found, and the error path turns it into
 * a resource name for the exception message.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed holder for the garrolio product list item. bind succeeds only if all eight child views
 * are found under a ConstraintLayout root.
 */
public final class GarrolioProductListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView brandName;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TextView outOfStockLabel;

  @androidx.annotation.NonNull
  public final TextView popularityVillage;

  /**
   * Typed as Fresco's SimpleDraweeView, so the layout must declare that class, or a subclass of
   * it, under productImage; otherwise the assignment in bind fails with a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final SimpleDraweeView productImage;

  /**
   * Not a child view: bind fills it with the root itself, so productLayout and getRoot() return
   * the same ConstraintLayout.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout productLayout;

  @androidx.annotation.NonNull
  public final TextView productName;

  @androidx.annotation.NonNull
  public final RecyclerView variantsList;

  @androidx.annotation.NonNull
  public final TextView vendorName;

  private GarrolioProductListBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView brandName, @androidx.annotation.NonNull View divider,
      @androidx.annotation.NonNull TextView outOfStockLabel,
      @androidx.annotation.NonNull TextView popularityVillage,
      @androidx.annotation.NonNull SimpleDraweeView productImage,
      @androidx.annotation.NonNull ConstraintLayout productLayout,
      @androidx.annotation.NonNull TextView productName,
      @androidx.annotation.NonNull RecyclerView variantsList,
      @androidx.annotation.NonNull TextView vendorName) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.divider = divider;
    this.outOfStockLabel = outOfStockLabel;
    this.popularityVillage = popularityVillage;
    this.productImage = productImage;
    this.productLayout = productLayout;
    this.productName = productName;
    this.variantsList = variantsList;
    this.vendorName = vendorName;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GarrolioProductListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching still lets the parent generate layout params.
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.template_garrolio_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GarrolioProductListBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Labeled block: every break skips the return and lands on the throw below, so execution
    // reaches the code after the block only when a required view was absent.
    missingId: {
      id = R.id.brandName;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic result is cast to TextView on assignment, so a view
      // of another type with this id throws a ClassCastException instead of the missing-view
      // error.
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.outOfStockLabel;
      TextView outOfStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLabel == null) {
        break missingId;
      }

      id = R.id.popularityVillage;
      TextView popularityVillage = ViewBindings.findChildViewById(rootView, id);
      if (popularityVillage == null) {
        break missingId;
      }

      id = R.id.productImage;
      SimpleDraweeView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing brandName is reported before a wrong root
      // type is detected, but a wrong root type with productImage present fails here, before
      // productName is checked.
      ConstraintLayout productLayout = (ConstraintLayout) rootView;

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.variantsList;
      RecyclerView variantsList = ViewBindings.findChildViewById(rootView, id);
      if (variantsList == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      return new GarrolioProductListBinding((ConstraintLayout) rootView, brandName, divider,
          outOfStockLabel, popularityVillage, productImage, productLayout, productName,
          variantsList, vendorName);
    }
    // Example: if the layout lacked variantsList, id still holds R.id.variantsList, and
    // getResourceName returns its full name (package, type and entry, ending in id/variantsList).
    // That name is appended after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
