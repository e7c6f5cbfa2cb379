/*
 * Holds the views of the template_viewpager2 layout: a PermissionView, a ProgressView, a TabLayout
 * and a ViewPager2 under a ConstraintLayout root. inflate creates the layout and passes it to
 * bind. bind looks up the four children by id in order and either builds the binding or throws a
 * NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PermissionView permissionView, @NonNull ProgressView progressView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.permissionView = permissionView;
    this.progressView = progressView;
    this.tabs = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, but then attachToParent must be false, since addView is called on
    // parent.
    View root = inflater.inflate(R.layout.template_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ids differ from the field names: permissionLayout feeds permissionView,
      // progressBarView feeds progressView and viewpager feeds viewPager.
      id = R.id.permissionLayout;
      // findChildViewById is generic, so the result type comes from the variable without a cast.
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewPagerBinding((ConstraintLayout) rootView, permissionView, progressView,
          tabLayout, viewPager);
    }
    // id is the id whose lookup broke out, e.g. R.id.tabs when the permission and progress views
    // were found but the tabs were not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
