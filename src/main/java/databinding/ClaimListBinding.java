/*
 * Binds the claim list fragment layout, where two children are included layouts wrapped in their
 * own bindings, SingleTextBinding and RecyclerviewLayoutBinding, and one is a no-data view. bind
 * casts the root, then resolves each child in order, handing each included view to its binding's
 * bind so its nested views are resolved as well. The result exposes the root twice, through
 * getRoot and through the public layout field.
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

public final class ClaimListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SingleTextBinding kycInstruction;

  @NonNull
  public final NoDataAvailableView viewNoData;

  @NonNull
  public final RecyclerviewLayoutBinding wrapperRecycler;

  private ClaimListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull SingleTextBinding kycInstruction, @NonNull NoDataAvailableView noDataView,
      @NonNull RecyclerviewLayoutBinding wrapperRecycler) {
    this.rootView = rootView;
    this.layout = layout;
    this.kycInstruction = kycInstruction;
    this.viewNoData = noDataView;
    this.wrapperRecycler = wrapperRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_claim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimListBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.kycInstruction;
      View kycInstruction = ViewBindings.findChildViewById(rootView, id);
      if (kycInstruction == null) {
        break missingId;
      }
      // The include is bound right away, before view_no_data is looked up, so any failure inside
      // SingleTextBinding.bind surfaces before the remaining children are checked.
      SingleTextBinding binding_kycInstruction = SingleTextBinding.bind(kycInstruction);

      id = R.id.view_no_data;
      NoDataAvailableView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.wrapper_recycler;
      View wrapperRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wrapperRecycler == null) {
        break missingId;
      }
      // The wrapper_recycler include gets its own binding in the same way, so its inner views are
      // reached through wrapperRecycler.
      RecyclerviewLayoutBinding binding_wrapperRecycler = RecyclerviewLayoutBinding.bind(wrapperRecycler);

      // layout and the root are the same object, so getRoot() and the layout field always refer to
      // one view.
      return new ClaimListBinding(layout, layout, binding_kycInstruction,
          noDataView, binding_wrapperRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
