/*
 * View binding for the recycler screen layout. It gives typed references to the filter bar, cart
 * button, empty text, progress views and two lists, plus a nested BannerMovBinding for the
 * included banner. inflate inflates the layout without attaching it, adds it to the parent when
 * asked, then passes it to bind. bind looks up each required child by id in a fixed order inside a
 * labeled block. The first one missing ends the block and is reported by resource name in a
 * NullPointerException; otherwise all views go to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Typed references to the views of layout_garrolio_recycler_view.
 */
public final class GarrolioRecyclerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as profileContainer.
   */
  private final ConstraintLayout rootView;

  /**
   * Binding of the included banner layout rather than a plain view, so its own child views are
   * reached through it.
   */
  public final BannerMovBinding bannerMov;

  public final View divider;

  public final TextView filter;

  /**
   * A ConstraintLayout Group, which applies visibility changes to every view it references.
   */
  public final Group filterBar;

  public final TextView filterCount;

  public final ExtendedFloatingActionButton goToCart;

  public final TextView noRecordText;

  /**
   * Not looked up by id: bind assigns the root itself here.
   */
  public final ConstraintLayout profileContainer;

  public final ProgressBar progressBarBottom;

  public final ProgressView progressBarView;

  public final RecyclerView recyclerView;

  public final RecyclerView selectedFilter;

  private GarrolioRecyclerBinding(ConstraintLayout rootView,
      BannerMovBinding bannerMov, View divider, TextView filter,
      Group filterBar, TextView filterCount,
      ExtendedFloatingActionButton goToCart, TextView noRecordText,
      ConstraintLayout profileContainer, ProgressBar progressBarBottom,
      ProgressView progressBarView, RecyclerView recyclerView,
      RecyclerView selectedFilter) {
    this.rootView = rootView;
    this.bannerMov = bannerMov;
    this.divider = divider;
    this.filter = filter;
    this.filterBar = filterBar;
    this.filterCount = filterCount;
    this.goToCart = goToCart;
    this.noRecordText = noRecordText;
    this.profileContainer = profileContainer;
    this.progressBarBottom = progressBarBottom;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.selectedFilter = selectedFilter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GarrolioRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, while the view is attached only by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.layout_garrolio_recycler_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static GarrolioRecyclerBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bannerMov;
      View bannerMov = ViewBindings.findChildViewById(rootView, R.id.bannerMov);
      if (bannerMov == null) {
        break missingId;
      }
      // The included banner is bound as soon as it is found, before the remaining children are
      // checked.
      BannerMovBinding binddBannerMov = BannerMovBinding.bind(bannerMov);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, R.id.filter);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterBar;
      Group filterBar = ViewBindings.findChildViewById(rootView, R.id.filterBar);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filterCount;
      TextView filterCount = ViewBindings.findChildViewById(rootView, R.id.filterCount);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.goToCart;
      ExtendedFloatingActionButton goToCart = ViewBindings.findChildViewById(rootView, R.id.goToCart);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.noRecordText;
      TextView noRecordText = ViewBindings.findChildViewById(rootView, R.id.noRecordText);
      if (noRecordText == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before the later lookups.
      ConstraintLayout profileContainer = (ConstraintLayout) rootView;

      id = R.id.progressBarBottom;
      ProgressBar progressBarBottom = ViewBindings.findChildViewById(rootView, R.id.progressBarBottom);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, R.id.progressBarView);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectedFilter;
      RecyclerView selectedFilter = ViewBindings.findChildViewById(rootView, R.id.selectedFilter);
      if (selectedFilter == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through profileContainer, as a second field.
      return new GarrolioRecyclerBinding((ConstraintLayout) rootView, binddBannerMov, divider,
          filter, filterBar, filterCount, goToCart, noRecordText, profileContainer,
          progressBarBottom, progressBarView, recyclerView, selectedFilter);
    }
    // Turns the recorded numeric id into its resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
