/*
 * Gives typed access to the filter screen's views. inflate builds the layout detached, attaches it
 * to the parent only when asked, and delegates to bind. bind resolves eleven children by id in
 * declaration order, wraps the included toolbar in ClearFilterBinding and casts the root to
 * ConstraintLayout. Lookup stops at the first absent view; that view's id is reported by resource
 * name in a NullPointerException, so a partly filled binding is never returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of fragment_garrolio_filter: four RecyclerViews, an apply button, a close
 * text, an included toolbar, an app bar, a guideline and a progress view.
 */
public final class FragmentGarrolioFilterBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and typed as ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton apply;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView detailBrandRv;

  @NonNull
  public final RecyclerView detailCategoryRv;

  @NonNull
  public final RecyclerView detailCropRv;

  /**
   * Holds the binding of the included toolbar layout, not the included view itself.
   */
  @NonNull
  public final ClearFilterBinding filterToolbarLayout;

  /**
   * A Guideline only positions other views and is not drawn, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppBarLayout garroLioFilterAppBar;

  @NonNull
  public final RecyclerView masterRv;

  @NonNull
  public final ProgressView progressBarView;

  /**
   * Kept as a plain View because the code uses nothing beyond View for it.
   */
  @NonNull
  public final View viewBottom;

  private FragmentGarrolioFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton apply, @NonNull TextView close, @NonNull RecyclerView detailBrandRv,
      @NonNull RecyclerView detailCategoryRv, @NonNull RecyclerView detailCropRv,
      @NonNull ClearFilterBinding filterToolbarLayout, @NonNull Guideline guideline,
      @NonNull AppBarLayout garroLioFilterAppBar, @NonNull RecyclerView masterRv,
      @NonNull ProgressView progressBarView, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.apply = apply;
    this.close = close;
    this.detailBrandRv = detailBrandRv;
    this.detailCategoryRv = detailCategoryRv;
    this.detailCropRv = detailCropRv;
    this.filterToolbarLayout = filterToolbarLayout;
    this.guideline = guideline;
    this.garroLioFilterAppBar = garroLioFilterAppBar;
    this.masterRv = masterRv;
    this.progressBarView = progressBarView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarrolioFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so it gets the parent's layout params. It is added manually
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_garrolio_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarrolioFilterBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the error path can name the view that was not
    // found.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the
    // exception.
    missingId: {
      id = R.id.apply;
      ActionButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detailBrandRv;
      RecyclerView detailBrandRv = ViewBindings.findChildViewById(rootView, id);
      if (detailBrandRv == null) {
        break missingId;
      }

      id = R.id.detailCategoryRv;
      RecyclerView detailCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (detailCategoryRv == null) {
        break missingId;
      }

      id = R.id.detailCropRv;
      RecyclerView detailCropRv = ViewBindings.findChildViewById(rootView, id);
      if (detailCropRv == null) {
        break missingId;
      }

      id = R.id.filterToolbarLayout;
      // The include is found as a View first; ClearFilterBinding.bind then resolves its children.
      View filterToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbarLayout == null) {
        break missingId;
      }
      ClearFilterBinding binding_filterToolbarLayout = ClearFilterBinding.bind(filterToolbarLayout);

      id = app.pellavio.com.farmer.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.garroLioFilterAppBar;
      AppBarLayout garroLioFilterAppBar = ViewBindings.findChildViewById(rootView, id);
      if (garroLioFilterAppBar == null) {
        break missingId;
      }

      id = R.id.masterRv;
      RecyclerView masterRv = ViewBindings.findChildViewById(rootView, id);
      if (masterRv == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point, so every constructor argument is non-null.
      return new FragmentGarrolioFilterBinding((ConstraintLayout) rootView, apply, close,
          detailBrandRv, detailCategoryRv, detailCropRv, binding_filterToolbarLayout, guideline,
          garroLioFilterAppBar, masterRv, progressBarView, viewBottom);
    }
    // getResourceName converts the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
