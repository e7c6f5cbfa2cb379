/*
 * Binds the scanned-products layout, a ConstraintLayout root holding an empty-state view and an
 * included list layout wrapped in RecyclerviewLayoutBinding. bind looks up both ids in order and
 * returns only when both exist; otherwise it throws a NullPointerException naming the missing id.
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
import app.pellavio.com.farmer.features.crop_insurance.compound_views.NoDataAvailableView;

public final class FragmentScannedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoDataAvailableView emptyStateView;

  @NonNull
  public final RecyclerviewLayoutBinding scannedProductsList;

  private FragmentScannedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataAvailableView emptyStateView,
      @NonNull RecyclerviewLayoutBinding scannedProductsList) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.scannedProductsList = scannedProductsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by hand so bind always gets the inflated root; a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_scanned_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannedProductsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      NoDataAvailableView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.scannedProductsList;
      // Kept as a plain View, since only the binding built from it is stored.
      View scannedProductsList = ViewBindings.findChildViewById(rootView, id);
      if (scannedProductsList == null) {
        break missingId;
      }
      // Built only after the null check, so RecyclerviewLayoutBinding.bind never receives null.
      RecyclerviewLayoutBinding binding_scannedProductsList = RecyclerviewLayoutBinding.bind(scannedProductsList);

      return new FragmentScannedProductsBinding((ConstraintLayout) rootView, emptyStateView,
          binding_scannedProductsList);
    }
    // If emptyStateView is absent, id still holds its id here and the list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
