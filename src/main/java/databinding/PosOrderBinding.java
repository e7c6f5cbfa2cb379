/*
 * Gives typed access to the views of a POS order row template: createdAt, price,
 * moreProductsCount, melvaLio and a nested RecyclerView of products. inflate builds the layout
 * detached, attaches it on request and calls bind. bind looks up five children by id and reuses
 * the root itself as posOrderContainer, so that field and getRoot() return the same
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class PosOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView melvaLio;

  @NonNull
  public final TextView moreProductsCount;

  @NonNull
  public final ConstraintLayout posOrderContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView productsRecyclerView;

  private PosOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createdAt,
      @NonNull TextView melvaLio, @NonNull TextView moreProductsCount,
      @NonNull ConstraintLayout posOrderContainer, @NonNull TextView price,
      @NonNull RecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.melvaLio = melvaLio;
    this.moreProductsCount = moreProductsCount;
    this.posOrderContainer = posOrderContainer;
    this.price = price;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root its layout params from parent; the add
    // happens by hand below.
    View root = inflater.inflate(R.layout.template_pos_order, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosOrderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Each failed lookup leaves this block with id naming the absent view; for example, a missing
    // price leaves id as R.id.price and skips the RecyclerView lookup.
    missingId: {
      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.melvaLio;
      TextView melvaLio = ViewBindings.findChildViewById(rootView, id);
      if (melvaLio == null) {
        break missingId;
      }

      id = R.id.moreProductsCount;
      TextView moreProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (moreProductsCount == null) {
        break missingId;
      }

      // No lookup here, because the container is the root itself; a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout posOrderContainer = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as posOrderContainer.
      return new PosOrderBinding((ConstraintLayout) rootView, createdAt, melvaLio,
          moreProductsCount, posOrderContainer, price, productsRecyclerView);
    }
    // Only createdAt, melvaLio, moreProductsCount, price or productsRecyclerView can be
    // reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
