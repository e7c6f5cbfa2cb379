/*
 * Binds template_soil_test_qa_item, a ConstraintLayout with a description, a constraint Group, and
 * two title TextViews for the collapsed and expanded states. bind looks up the four children in
 * the order description, group, collapsed title, expanded title, and the first one missing ends
 * the search with a NullPointerException. inflate creates the view and passes it to bind.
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
import androidx.constraintlayout.widget.Group;

import app.pellavio.com.farmer.R;

public final class SoilTestQaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout Group has no children of its own; it applies visibility and elevation to
   * the views its layout references, so changing its visibility shows or hides that set at once.
   */
  @NonNull
  public final Group expandedGroup;

  @NonNull
  public final TextView titleCollapsed;

  @NonNull
  public final TextView titleExpanded;

  private SoilTestQaItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull Group expandedGroup, @NonNull TextView titleCollapsed,
      @NonNull TextView titleExpanded) {
    this.rootView = rootView;
    this.description = description;
    this.expandedGroup = expandedGroup;
    this.titleCollapsed = titleCollapsed;
    this.titleExpanded = titleExpanded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoilTestQaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The expandedGroup field is found under R.id.showExpanded; the field name and the layout ID
      // differ.
      id = R.id.showExpanded;
      Group expandedGroup = ViewBindings.findChildViewById(rootView, id);
      if (expandedGroup == null) {
        break missingId;
      }

      id = R.id.titleCollapsed;
      // Both title views are required; a missing titleCollapsed is reported before titleExpanded
      // is ever searched.
      TextView titleCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsed == null) {
        break missingId;
      }

      id = R.id.titleExpanded;
      TextView titleExpanded = ViewBindings.findChildViewById(rootView, id);
      if (titleExpanded == null) {
        break missingId;
      }

      return new SoilTestQaItemBinding((ConstraintLayout) rootView, description, expandedGroup,
          titleCollapsed, titleExpanded);
    }
    // If description and the group exist but titleCollapsed does not, id is titleCollapsed here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SoilTestQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root itself for bind, rather than the parent.
    View root = inflater.inflate(R.layout.template_soil_test_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
