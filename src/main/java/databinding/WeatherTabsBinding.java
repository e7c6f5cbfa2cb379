/*
 * Gives typed access to the views of the fragment_weather_tabs layout, whose root is a
 * ConstraintLayout, including an included layout exposed through its own binding. inflate builds
 * the tree and hands it to bind. bind finds each required child by id in order and throws naming
 * the first absent one. Otherwise it wraps the included view with LoadMoreBinding.bind and builds
 * the immutable binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;

import com.google.android.material.tabs.TabLayout;

public final class WeatherTabsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PermissionView permissionLayout;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  /**
   * A binding, not a view: reach the included layout's views through this object's own fields.
   */
  public final LoadMoreBinding wrapperProgressBar;

  private WeatherTabsBinding(ConstraintLayout rootView, PermissionView permissionLayout,
      TabLayout tabs, ViewPager viewPager, LoadMoreBinding wrapperProgressBar) {
    this.rootView = rootView;
    this.permissionLayout = permissionLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.wrapperProgressBar = wrapperProgressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WeatherTabsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weather_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeatherTabsBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.permissionLayout;
      PermissionView permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The lookup id is viewpager in lower case while the field is viewPager; match them by this
      // line when editing the layout.
      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wrapperProgressBar;
      // Found as a plain View because only its presence is checked here; its children are bound by
      // LoadMoreBinding.bind in the next step, after this id check has passed.
      View wrapperProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wrapperProgressBar == null) {
        break missingId;
      }
      LoadMoreBinding bindingWrapperProgressBar = LoadMoreBinding.bind(wrapperProgressBar);

      return new WeatherTabsBinding((ConstraintLayout) rootView, permissionLayout, tabs, viewPager,
          bindingWrapperProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
