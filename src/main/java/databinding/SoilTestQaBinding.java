/*
 * Binds a soil-test question-and-answer block: a heading, a description and a RecyclerView for the
 * entries, under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * finds the three children in order and throws naming the first that is absent.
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

public final class SoilTestQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView qaRecyclerView;

  private SoilTestQaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull TextView heading, @NonNull RecyclerView qaRecyclerView) {
    this.rootView = rootView;
    this.description = description;
    this.heading = heading;
    this.qaRecyclerView = qaRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoilTestQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true it is added as parent's last child, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.template_soil_test_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilTestQaBinding bind(@NonNull View rootView) {
    int id;
    // description is looked up before heading, so a layout missing both reports description.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.qaRecyclerView;
      RecyclerView qaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qaRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new SoilTestQaBinding((ConstraintLayout) rootView, description, heading,
          qaRecyclerView);
    }
    // The numeric id is turned into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
