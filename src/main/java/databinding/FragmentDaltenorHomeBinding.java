/*
 * Binds the views of the fragment_daltenor_home layout to final fields whose types match the
 * layout. inflate creates the layout and hands its root to bind. bind looks up each required view
 * by id in a fixed order, stops at the first one absent and throws naming that id; otherwise it
 * builds the binding with the root cast to NestedScrollView. Fields are set once in the private
 * constructor, so an instance always holds every view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

/**
 * View binding for R.layout.fragment_daltenor_home. Its root is a NestedScrollView, not a
 * ConstraintLayout, so getRoot() and the cast in bind use that type.
 */
public final class FragmentDaltenorHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View dividerView;

  /**
   * guideEnd and guideStart are ConstraintLayout Guidelines: invisible anchors that other views
   * are constrained to, so moving one shifts every view attached to it.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTagOnBanner;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final RecyclerView recyclerBenefits;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final TextView tvBenefitsTitle;

  @NonNull
  public final TextView tvDaltenorTitle;

  @NonNull
  public final TextView tvServicesSubtitle;

  @NonNull
  public final TextView tvServicesTitle;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged in the matching
   * field.
   */
  private FragmentDaltenorHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull View dividerView, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivBack, @NonNull ImageView ivBanner,
      @NonNull ImageView ivTagOnBanner, @NonNull ProgressView progressBarView,
      @NonNull RecyclerView recyclerBenefits, @NonNull RecyclerView recyclerServices,
      @NonNull TextView tvBenefitsTitle, @NonNull TextView tvDaltenorTitle,
      @NonNull TextView tvServicesSubtitle, @NonNull TextView tvServicesTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivTagOnBanner = ivTagOnBanner;
    this.progressBarView = progressBarView;
    this.recyclerBenefits = recyclerBenefits;
    this.recyclerServices = recyclerServices;
    this.tvBenefitsTitle = tvBenefitsTitle;
    this.tvDaltenorTitle = tvDaltenorTitle;
    this.tvServicesSubtitle = tvServicesSubtitle;
    this.tvServicesTitle = tvServicesTitle;
  }

  /**
   * Returns the NestedScrollView root, a narrower type than ViewBinding's View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaltenorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, which bind needs. parent is still used for layout params, and adding the view
    // afterwards keeps attachToParent working.
    View root = inflater.inflate(R.layout.fragment_daltenor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaltenorHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Labeled block: any break jumps past the constructor call to the throw below, with id still
    // holding the id that failed. Only the first missing view is reported.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the views under rootView, so the root itself never matches; a
      // null result means the layout has no such descendant.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivTagOnBanner;
      ImageView ivTagOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTagOnBanner == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.recycler_benefits;
      RecyclerView recyclerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBenefits == null) {
        break missingId;
      }

      id = R.id.recycler_services;
      RecyclerView recyclerServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.tv_benefits_title;
      TextView tvBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.tv_daltenor_title;
      TextView tvDaltenorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDaltenorTitle == null) {
        break missingId;
      }

      id = R.id.tv_services_subtitle;
      TextView tvServicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root to be a
      // NestedScrollView and throws ClassCastException otherwise, after every id check.
      return new FragmentDaltenorHomeBinding((NestedScrollView) rootView, dividerView, guideEnd,
          guideStart, ivBack, ivBanner, ivTagOnBanner, progressBarView, recyclerBenefits,
          recyclerServices, tvBenefitsTitle, tvDaltenorTitle, tvServicesSubtitle, tvServicesTitle);
    }
    // getResourceName gives the full resource name, for example a package prefix followed by
    // :id/ivBanner when ivBanner was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers are not forced to catch it; the message
    // joins the fixed prefix and that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
