/*
 * Binds template_list_with_header_insurance: a ConstraintLayout with a heading TextView and a
 * RecyclerView. inflate builds the view and passes it to bind, which resolves the heading and then
 * the list, throwing with the missing view's resource name on the first failure.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;

public final class ListWithHeaderInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView recyclerView;

  private ListWithHeaderInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.heading = heading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithHeaderInsuranceBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so after a break it is either heading or recyclerView.
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A plain RecyclerView, not an include binding, so the list is reached directly rather than
      // through a nested binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of any type other than ConstraintLayout
      // fails the cast.
      return new ListWithHeaderInsuranceBinding((ConstraintLayout) rootView, heading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListWithHeaderInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root is created detached and, when attachToParent is true, added as the parent's last
    // child.
    View root = inflater.inflate(R.layout.template_list_with_header_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
