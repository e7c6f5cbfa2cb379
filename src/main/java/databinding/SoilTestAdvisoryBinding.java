/*
 * Gives typed access to the fragment_soil_test_advisory layout, whose root is a CoordinatorLayout.
 * inflate builds the tree and hands its root to bind. bind looks up nine children by id in a fixed
 * order. Three of them are wrapped in nested bindings: TemplateCropAdviceBinding, MelvaLioBinding
 * and SoilTestHelpBannerBinding. Any of these nested binds can throw for children missing inside
 * them. The first missing id ends bind with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SoilTestAdvisoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Built from the child with id cropAdvisoryView, which differs from the field name.
   */
  @NonNull
  public final TemplateCropAdviceBinding cropAdvisory;

  @NonNull
  public final MelvaLioBinding dcView;

  @NonNull
  public final TextView dcViewHeading;

  /**
   * Plain views, with line2 and line3 both typed as View, so no cast is checked at lookup.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final FloatingActionButton needHelp;

  /**
   * A nested binding, separate from the needHelp button, found under its own id needHelpView.
   */
  @NonNull
  public final SoilTestHelpBannerBinding needHelpView;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final NestedScrollView scrollView;

  private SoilTestAdvisoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TemplateCropAdviceBinding cropAdvisory, @NonNull MelvaLioBinding dcView,
      @NonNull TextView dcViewHeading, @NonNull View line2, @NonNull View line3,
      @NonNull FloatingActionButton needHelp, @NonNull SoilTestHelpBannerBinding needHelpView,
      @NonNull ProgressView progressBarView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.cropAdvisory = cropAdvisory;
    this.dcView = dcView;
    this.dcViewHeading = dcViewHeading;
    this.line2 = line2;
    this.line3 = line3;
    this.needHelp = needHelp;
    this.needHelpView = needHelpView;
    this.progressBarView = progressBarView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoilTestAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. It is added to parent only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_soil_test_advisory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cropAdvisoryView exists but its nested layout lacks a child,
   * TemplateCropAdviceBinding.bind throws first. In that case dcView is never looked up, and the
   * message names the nested id, not one of these.
   */
  @NonNull
  public static SoilTestAdvisoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cropAdvisoryView;
      View cropAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (cropAdvisory == null) {
        break missingId;
      }
      TemplateCropAdviceBinding cropAdvisoryBinding = TemplateCropAdviceBinding.bind(cropAdvisory);

      id = R.id.dcView;
      View dcView = ViewBindings.findChildViewById(rootView, id);
      if (dcView == null) {
        break missingId;
      }
      // The field dcView stays a MelvaLioBinding. The raw view is reachable only through its
      // root.
      MelvaLioBinding dcViewBinding = MelvaLioBinding.bind(dcView);

      id = R.id.dcViewHeading;
      TextView dcViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (dcViewHeading == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported R, so this id comes from the same
      // table.
      id = app.pellavio.com.farmer.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.needHelp;
      FloatingActionButton needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.needHelpView;
      View needHelpView = ViewBindings.findChildViewById(rootView, id);
      if (needHelpView == null) {
        break missingId;
      }
      // The nested bind runs before progressBarView and scrollView are checked.
      SoilTestHelpBannerBinding needHelpViewBinding = SoilTestHelpBannerBinding.bind(needHelpView);

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup passes.
      return new SoilTestAdvisoryBinding((CoordinatorLayout) rootView, cropAdvisoryBinding,
          dcViewBinding, dcViewHeading, line2, line3, needHelp, needHelpViewBinding, progressBarView,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
