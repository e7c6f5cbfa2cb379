/*
 * Binds the community tabs screen: a tab row, a ViewPager2, a no-post TextView, a progress view
 * and a toolbar that is wrapped in its own ScreenHeaderBinding. bind resolves each child in a
 * fixed order and throws NullPointerException with the resource name of the first one it cannot
 * find. The root must be a ConstraintLayout for the final cast to succeed.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class CommunityTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noPost;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final TabLayout tabs;

  /**
   * A nested binding over the toolbar view, not the view itself; reach the toolbar's children
   * through it.
   */
  @NonNull
  public final ScreenHeaderBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private CommunityTabsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noPost,
      @NonNull ProgressView progressBarView, @NonNull TabLayout tabs,
      @NonNull ScreenHeaderBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.noPost = noPost;
    this.progressBarView = progressBarView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTabsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.noPost;
      TextView noPost = ViewBindings.findChildViewById(rootView, id);
      if (noPost == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here;
      // ScreenHeaderBinding.bind then gives its children types.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ScreenHeaderBinding binding_toolbar = ScreenHeaderBinding.bind(toolbar);

      // Checked after the toolbar binding is built, so a missing viewpager still throws even
      // though ScreenHeaderBinding.bind has already run.
      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CommunityTabsBinding((ConstraintLayout) rootView, noPost, progressBarView, tabs,
          binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
