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

/**
 * A view binding for the view {@code R.layout.fragment_add_tree_age}.
 *
 * @see AddTreeAgeBinding#inflate
 * @see AddTreeAgeBinding#bind
 */
public final class AddTreeAgeBinding implements ViewBinding {
  /**
   * Layout root. bind casts the root view to ConstraintLayout without checking its type.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView ageRecyclerView;

  @NonNull
  public final TextView chooseTreeAgeTV;

  private AddTreeAgeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView ageRecyclerView, @NonNull TextView chooseTreeAgeTV) {
    this.rootLayout = rootLayout;
    this.ageRecyclerView = ageRecyclerView;
    this.chooseTreeAgeTV = chooseTreeAgeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates and binds, optionally attaching to the parent {@code ViewGroup}.
   *
   * @param inflater The layout inflater to use.
   * @param parent The parent view group to attach the new view to, if {@code attachToParent} is true.
   * @param attachToParent Whether the new view should be attached to the parent view.
   * @return the new binding.
   */
  @NonNull
  public static AddTreeAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root itself. parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_add_tree_age, parent, false);
    // A null parent with this true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static AddTreeAgeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    // chooseTreeAgeTV is not searched when ageRecyclerView is absent.
    missingId: {
      id = R.id.ageRecyclerView;
      RecyclerView ageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ageRecyclerView == null) {
        break missingId;
      }

      id = R.id.chooseTreeAgeTV;
      TextView chooseTreeAgeTV = ViewBindings.findChildViewById(rootView, id);
      if (chooseTreeAgeTV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // are found.
      return new AddTreeAgeBinding((ConstraintLayout) rootView , ageRecyclerView, chooseTreeAgeTV);
    }
    // Reached only through a break in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
