/*
 * Binds the fragment_group_leader_roles layout, a ConstraintLayout root holding a single WebView
 * found under glRoles. inflate builds the tree detached, adds it to the parent when asked, and
 * passes it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class GroupLeaderRolesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final WebView rolesWebView;

  private GroupLeaderRolesBinding(@NonNull ConstraintLayout root, @NonNull WebView rolesWebView) {
    this.root = root;
    this.rolesWebView = rolesWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupLeaderRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because this method calls addView
    // itself.
    View root = inflater.inflate(R.layout.fragment_group_leader_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLeaderRolesBinding bind(@NonNull View rootView) {
    int id;
    // Even with only one view to find, a missing glRoles still reaches the shared exception, which
    // turns the id into its resource name for the message.
    missingId: {
      id = R.id.glRoles;
      WebView rolesWebView = ViewBindings.findChildViewById(rootView, id);
      if (rolesWebView == null) {
        break missingId;
      }

      // The cast requires bind to receive the layout's root view itself.
      return new GroupLeaderRolesBinding((ConstraintLayout) rootView, rolesWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
