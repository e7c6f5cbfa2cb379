/*
 * View binding for a layout whose root is itself a HomeActionsView, so rootView and homeActions
 * are the same object. inflate inflates template_home_action_view_item, adds it to the parent when
 * asked, and binds it. bind only checks for null and casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HomeActionsView;

public final class HomeActionItemBinding implements ViewBinding {
  private final HomeActionsView rootView;

  public final HomeActionsView homeActions;

  private HomeActionItemBinding(HomeActionsView rootView,
      HomeActionsView homeActions) {
    this.rootView = rootView;
    this.homeActions = homeActions;
  }

  @Override
  public HomeActionsView getRoot() {
    return rootView;
  }

  public static HomeActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_home_action_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeActionItemBinding bind(View rootView) {
    // With no child lookups, a null root would otherwise surface later; this fails at once with
    // the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a HomeActionsView.
    HomeActionsView homeActions = (HomeActionsView) rootView;

    return new HomeActionItemBinding((HomeActionsView) rootView, homeActions);
  }
}
