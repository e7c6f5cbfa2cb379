/*
 * Binds the crop selection screen. inflate builds the layout detached, optionally attaches it, and
 * hands the root to bind. bind resolves eleven required views plus one included list layout, which
 * it wraps in its own RecyclerviewLayoutBinding. The resulting holder exposes a search field, a
 * banner, a confirm action, a progress view and two lists: one nested inside an included layout
 * and one a direct RecyclerView. Lookups run in a fixed order, and the first null result aborts
 * binding with a NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.google.android.material.appbar.AppBarLayout;

public final class CropSelectionBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view given to bind rather than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ActionButton confirm;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Found under R.id.welreRaEditText; the field name differs from the id.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView ctaErrorText;

  @NonNull
  public final ImageView farmerIcon;

  @NonNull
  public final ProgressView progressBarView;

  /**
   * A nested binding over the included view R.id.selectedCropListView. By contrast,
   * unselectedCropList is the RecyclerView itself.
   */
  @NonNull
  public final RecyclerviewLayoutBinding selectedCropList;

  @NonNull
  public final RecyclerView unselectedCropList;

  /**
   * Private; only bind calls it, once every lookup has succeeded, so each final field holds a
   * non-null view.
   */
  private CropSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull ConstraintLayout bannerLayout, @NonNull TextView bannerTitle,
      @NonNull ActionButton confirm, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText searchEditText, @NonNull TextView ctaErrorText,
      @NonNull ImageView farmerIcon, @NonNull ProgressView progressBarView,
      @NonNull RecyclerviewLayoutBinding selectedCropList,
      @NonNull RecyclerView unselectedCropList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bannerLayout = bannerLayout;
    this.bannerTitle = bannerTitle;
    this.confirm = confirm;
    this.coordinatorLayout = coordinatorLayout;
    this.searchEditText = searchEditText;
    this.ctaErrorText = ctaErrorText;
    this.farmerIcon = farmerIcon;
    this.progressBarView = progressBarView;
    this.selectedCropList = selectedCropList;
    this.unselectedCropList = unselectedCropList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets its root; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_crop_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is reassigned before each lookup so the failure path after the block can
      // report which id was missing. If both back and confirm are missing, only back is reported,
      // because it is tried first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // bannerLayout, confirm and coordinatorLayout are found under ids with other names:
      // banner, confirm and coordinatorLayoutView.
      id = R.id.banner;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.confirm;
      ActionButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.coordinatorLayoutView;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.welreRaEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ctaError;
      TextView ctaErrorText = ViewBindings.findChildViewById(rootView, id);
      if (ctaErrorText == null) {
        break missingId;
      }

      id = R.id.farmerIcon;
      ImageView farmerIcon = ViewBindings.findChildViewById(rootView, id);
      if (farmerIcon == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.selectedCropListView;
      // Looked up as a plain View; its own children are bound afterwards by
      // RecyclerviewLayoutBinding.bind.
      View selectedCropList = ViewBindings.findChildViewById(rootView, id);
      if (selectedCropList == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves bind directly and does not pass through
      // the missingId path below.
      RecyclerviewLayoutBinding bindselectedCropListView = RecyclerviewLayoutBinding.bind(selectedCropList);

      id = R.id.unSelectedCropListView;
      RecyclerView unselectedCropList = ViewBindings.findChildViewById(rootView, id);
      if (unselectedCropList == null) {
        break missingId;
      }

      // Argument order must match the private constructor, which assigns the fields in the same
      // order.
      return new CropSelectionBinding((ConstraintLayout) rootView, appBarLayout, back, bannerLayout, bannerTitle, confirm, coordinatorLayout, searchEditText, ctaErrorText, farmerIcon, progressBarView, bindselectedCropListView, unselectedCropList);
    }
    // Reached only by break out of the labelled block; getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
