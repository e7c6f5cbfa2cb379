/*
 * Binds a tabbed pager template: a ConstraintLayout root with a PermissionView, a TabLayout, a
 * ViewPager, and a progress area included as a LoadMoreBinding. inflate uses
 * R.layout.template_viewpager1 and hands the tree to bind. bind resolves four ids in order and
 * wraps the progress view in its nested binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;

import com.google.android.material.tabs.TabLayout;

public final class TemplateViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.permissionLayout, so the field and the id are named differently.
   */
  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final TabLayout tabs;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2, looked up under R.id.viewpager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LoadMoreBinding wrapperProgressBar;

  private TemplateViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PermissionView permissionView, @NonNull TabLayout tabs,
      @NonNull ViewPager viewPager, @NonNull LoadMoreBinding wrapperProgressBar) {
    this.rootView = rootView;
    this.permissionView = permissionView;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.wrapperProgressBar = wrapperProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it takes layout params from the parent; attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.template_viewpager1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.permissionLayout;
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wrapperProgressBar;
      View wrapperProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wrapperProgressBar == null) {
        break missingId;
      }
      // The progress view is the last lookup, so LoadMoreBinding.bind runs only after the other
      // three children are found.
      LoadMoreBinding binding_wrapperProgressBar = LoadMoreBinding.bind(wrapperProgressBar);

      // The cast requires a ConstraintLayout root; the field receives the nested binding rather
      // than the raw progress view.
      return new TemplateViewpagerBinding((ConstraintLayout) rootView, permissionView, tabs,
          viewPager, binding_wrapperProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
