/*
 * Holds typed references to the views of the template_action_button layout. inflate builds the
 * view tree and hands it to bind. bind looks up each required child by id and either returns a
 * binding over the root ConstraintLayout or throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ActionButtonBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView action;

  public final ConstraintLayout actionLayout;

  private ActionButtonBinding(ConstraintLayout root, TextView action,
      ConstraintLayout actionLayout) {
    this.root = root;
    this.action = action;
    this.actionLayout = actionLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActionButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but still takes layout params from parent. The addView below
    // attaches it only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionButtonBinding bind(View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the block, it
    // still holds the missing id for the message.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      return new ActionButtonBinding((ConstraintLayout) rootView, action, actionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
