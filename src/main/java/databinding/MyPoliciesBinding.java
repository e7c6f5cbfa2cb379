/*
 * Gives typed access to the fragment_my_policies layout. It has two children: a
 * NoDataAvailableView and a list container wrapped in RecyclerviewLayoutBinding. inflate builds
 * the tree and hands its root to bind. bind finds both children by id, in order, and throws
 * NullPointerException naming the first id it cannot find.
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

public final class MyPoliciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id emptyStateView, which differs from the field name.
   */
  @NonNull
  public final NoDataAvailableView emptyState;

  @NonNull
  public final RecyclerviewLayoutBinding myPoliciesList;

  /**
   * The parameter policiesList is stored in the field myPoliciesList.
   */
  private MyPoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataAvailableView emptyState, @NonNull RecyclerviewLayoutBinding policiesList) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.myPoliciesList = policiesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPoliciesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      NoDataAvailableView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.myPoliciesList;
      View policiesList = ViewBindings.findChildViewById(rootView, id);
      if (policiesList == null) {
        break missingId;
      }
      // The nested bind runs after emptyStateView is found and can throw for its own missing
      // children.
      RecyclerviewLayoutBinding policiesListBinding = RecyclerviewLayoutBinding.bind(policiesList);

      return new MyPoliciesBinding((ConstraintLayout) rootView, emptyState, policiesListBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
