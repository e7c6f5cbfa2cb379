/*
 * Binds the tabs and pager of an included profile layout from a given root view. bind checks tabs,
 * then viewPager, and throws NullPointerException with the first missing id's resource name, so a
 * returned binding always holds both.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.pellavio.com.farmer.R;

/**
 * Binding for the included layout included_user_info_tabs: the tabs and the pager of another
 * user's profile. Has no inflate method; the including binding passes the include's root to bind.
 */
public final class IncludedUserInfoTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private IncludedUserInfoTabsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedUserInfoTabsBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it survives a break and names the failed lookup.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The include's root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludedUserInfoTabsBinding((LinearLayout) rootView, tabs, viewPager);
    }
    // Reached only after a break; getResourceName turns the failed id into its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
