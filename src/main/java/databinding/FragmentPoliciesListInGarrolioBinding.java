/*
 * Binds the fragment_policies_list_in_garrolio layout: the root ConstraintLayout, a
 * NoDataAvailableView and the binding of an included recycler layout. bind casts the root first,
 * then finds the two children by id and throws naming the first one missing.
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

/**
 * View binding for R.layout.fragment_policies_list_in_garrolio, whose root must be a
 * ConstraintLayout.
 */
public final class FragmentPoliciesListInGarrolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NoDataAvailableView viewNoData;

  @NonNull
  public final RecyclerviewLayoutBinding wrapperRecycler;

  private FragmentPoliciesListInGarrolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull NoDataAvailableView viewNoData,
      @NonNull RecyclerviewLayoutBinding wrapperRecycler) {
    this.rootView = rootView;
    this.layout = layout;
    this.viewNoData = viewNoData;
    this.wrapperRecycler = wrapperRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliciesListInGarrolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_policies_list_in_garrolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliciesListInGarrolioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast is done before any lookup, so a root of another type fails with
      // ClassCastException before any id check. The later cast in the constructor call is of the
      // same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.view_no_data;
      NoDataAvailableView viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      id = R.id.wrapper_recycler;
      // Found as a plain View and wrapped by RecyclerviewLayoutBinding.bind, so the field holds
      // that binding; a null breaks out first.
      View wrapperRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wrapperRecycler == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_wrapperRecycler = RecyclerviewLayoutBinding.bind(wrapperRecycler);

      return new FragmentPoliciesListInGarrolioBinding((ConstraintLayout) rootView, layout, viewNoData,
          binding_wrapperRecycler);
    }
    // id holds view_no_data or wrapper_recycler, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
