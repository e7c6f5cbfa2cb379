/*
 * Finds the views of the connect-agri-expert bottom sheet by id and holds them as final fields;
 * inflate creates the layout and bind performs the lookups, failing fast if any required view is
 * absent. The fenbeRioActions include is handed to CropActionButtonsBinding.bind, so its children
 * are reached through that nested binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View holder for bottom_sheet_connect_agri_expert. The include fenbeRioActions is wrapped
 * in its own binding.
 */
public final class ConnectAgriExpertBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final FloatingActionButton crossButton;

  public final CropActionButtonsBinding fenbeRioActions;

  public final TextView headingText;

  public final View horizontalLine;

  private ConnectAgriExpertBinding(ConstraintLayout rootView,
      FloatingActionButton crossButton,
      CropActionButtonsBinding fenbeRioActions, TextView headingText,
      View horizontalLine) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.fenbeRioActions = fenbeRioActions;
    this.headingText = headingText;
    this.horizontalLine = horizontalLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConnectAgriExpertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always receives the layout's own root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_connect_agri_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConnectAgriExpertBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view for the message below.
    missingId: {
      // The crossButton field comes from the view with id crossImg.
      id = R.id.crossImg;
      FloatingActionButton crossButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.fenbeRioActions;
      View fenbeRioActions = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fenbeRioActions == null) {
        break missingId;
      }
      CropActionButtonsBinding binding_fenbeRioActions = CropActionButtonsBinding.bind(fenbeRioActions);

      id = R.id.headingText;
      TextView headingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ConnectAgriExpertBinding((ConstraintLayout) rootView, crossButton,
          binding_fenbeRioActions, headingText, horizontalLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
