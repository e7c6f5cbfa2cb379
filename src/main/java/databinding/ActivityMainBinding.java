/*
 * Wraps the inflated main-screen layout, rooted at a DrawerLayout, in an object that exposes each
 * required child view as a final field. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which looks up every
 * required child by ID, wraps the toolbar include in its own binding and throws if any lookup
 * fails. The fields never change after construction, so one instance stays valid as long as its
 * root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same DrawerLayout object that the public
   * drawerLayout field holds.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CardView bottomNavContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView homeActionList;

  @NonNull
  public final ImageView festiveBackground;

  @NonNull
  public final View line;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final RelativeLayout secondParent;

  @NonNull
  public final RecyclerView statusBarList;

  /**
   * Holds the stub itself, not the layout it inflates; inflating the stub replaces it in the
   * hierarchy while this field keeps pointing at the stub.
   */
  @NonNull
  public final ViewStub homeButtonStub;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final AppBarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout bottomLayout, @NonNull CardView bottomNavContainer,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView homeActionList, @NonNull ImageView festiveBackground,
      @NonNull View line, @NonNull NavigationView navigationView, @NonNull ProgressView progressBar,
      @NonNull RelativeLayout secondParent, @NonNull RecyclerView statusBarList,
      @NonNull ViewStub homeButtonStub, @NonNull AppBarBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.bottomNavContainer = bottomNavContainer;
    this.bottomNavigation = bottomNavigation;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.homeActionList = homeActionList;
    this.festiveBackground = festiveBackground;
    this.line = line;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
    this.secondParent = secondParent;
    this.statusBarList = statusBarList;
    this.homeButtonStub = homeButtonStub;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the XML root's layout attributes are not turned into layout
   * parameters; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent; the parent still supplies layout parameters, and the view is
    // added separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Records the ID being looked up at each step, so the code after the labeled block can name
    // the first missing view.
    int id;
    // Every failed lookup breaks out of this block; only a run in which all lookups succeed
    // reaches the return inside it. Example: if bottomLayout is absent, id still holds
    // R.id.bottomLayout when control leaves, and the exception names that resource.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavContainer;
      CardView bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast instead of searched for; findChildViewById
      // looks only below the root. A root that is not a DrawerLayout fails here with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.homeActionViewRv;
      RecyclerView homeActionList = ViewBindings.findChildViewById(rootView, id);
      if (homeActionList == null) {
        break missingId;
      }

      id = R.id.iv_festive_bg_new;
      ImageView festiveBackground = ViewBindings.findChildViewById(rootView, id);
      if (festiveBackground == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondParent;
      RelativeLayout secondParent = ViewBindings.findChildViewById(rootView, id);
      if (secondParent == null) {
        break missingId;
      }

      id = R.id.statusBarRv;
      RecyclerView statusBarList = ViewBindings.findChildViewById(rootView, id);
      if (statusBarList == null) {
        break missingId;
      }

      id = R.id.stub_home_button;
      ViewStub homeButtonStub = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonStub == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs as soon as the toolbar view is found, before viewPager is looked
      // up, so any failure inside it surfaces first.
      AppBarBinding binding_toolbar = AppBarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as the public drawerLayout field, so
      // both refer to one object.
      return new ActivityMainBinding((DrawerLayout) rootView, appBar, bottomLayout, bottomNavContainer,
          bottomNavigation, collapsingToolbar, coordinatorLayout, drawerLayout, homeActionList,
          festiveBackground, line, navigationView, progressBar, secondParent, statusBarList,
          homeButtonStub, binding_toolbar, viewPager);
    }
    // Turns the numeric ID left in id into its resource name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
