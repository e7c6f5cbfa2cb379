/*
 * Binds fragment_cure_your_crop, a ConstraintLayout screen that combines four included layouts
 * (call-to-action, instruction section, disease list, toolbar) with a permission view, a progress
 * view and a scroll-to-top button. bind resolves all seven children one by one in the order the
 * constructor takes them, building each include's nested binding as soon as its container is
 * found. The first lookup that returns null ends the labelled block, and the shared id variable
 * then tells the exception which view was absent. inflate is the usual entry point; bind alone
 * suits a view tree that is already inflated.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for fragment_cure_your_crop. bottomCta, fenbeRioInstruct, diseaseListView and
 * toolbar hold bindings of included layouts; the others are direct views.
 */
public final class CureYourCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageWithTitleBinding bottomCta;

  @NonNull
  public final ScrollSectionBinding fenbeRioInstruct;

  @NonNull
  public final RecyclerviewLayoutBinding diseaseListView;

  @NonNull
  public final PermissionView permissionLayout;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final FloatingActionButton scrollToTop;

  @NonNull
  public final ScreenToolbarBinding toolbar;

  private CureYourCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageWithTitleBinding bottomCta,
      @NonNull ScrollSectionBinding fenbeRioInstruct,
      @NonNull RecyclerviewLayoutBinding diseaseListView,
      @NonNull PermissionView permissionLayout, @NonNull ProgressView progressBarView,
      @NonNull FloatingActionButton scrollToTop, @NonNull ScreenToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomCta = bottomCta;
    this.fenbeRioInstruct = fenbeRioInstruct;
    this.diseaseListView = diseaseListView;
    this.permissionLayout = permissionLayout;
    this.progressBarView = progressBarView;
    this.scrollToTop = scrollToTop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CureYourCropBinding bind(@NonNull View rootView) {
    // Updated before every lookup so it always holds the ID of the step in progress; with seven
    // steps, a missing scrollToTop reports scrollToTop even though five earlier views were found.
    int id;
    missingId: {
      id = R.id.bottomCta;
      View bottomCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomCta == null) {
        break missingId;
      }
      // A view missing inside the included layout throws here with that layout's ID, before
      // fenbeRioInstruct or any later view is looked up.
      ImageWithTitleBinding binding_bottomCta = ImageWithTitleBinding.bind(bottomCta);

      id = R.id.fenbeRioInstruct;
      View fenbeRioInstruct = ViewBindings.findChildViewById(rootView, id);
      if (fenbeRioInstruct == null) {
        break missingId;
      }
      ScrollSectionBinding binding_fenbeRioInstruct = ScrollSectionBinding.bind(fenbeRioInstruct);

      id = R.id.diseaseListView;
      View diseaseListView = ViewBindings.findChildViewById(rootView, id);
      if (diseaseListView == null) {
        break missingId;
      }
      // The disease list include gets its own RecyclerviewLayoutBinding, so the views inside it
      // are reached through diseaseListView rather than directly from this binding.
      RecyclerviewLayoutBinding binding_diseaseListView = RecyclerviewLayoutBinding.bind(diseaseListView);

      id = R.id.permissionLayout;
      // Compound views come back typed from the generic lookup; no nested binding is created for
      // them, unlike the includes.
      PermissionView permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.scrollToTop;
      FloatingActionButton scrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its ScreenToolbarBinding is kept, not the container
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ScreenToolbarBinding binding_toolbar = ScreenToolbarBinding.bind(toolbar);

      // Every argument is non-null at this point, since each null check above breaks out before
      // construction.
      return new CureYourCropBinding((ConstraintLayout) rootView, binding_bottomCta,
          binding_fenbeRioInstruct, binding_diseaseListView, permissionLayout,
          progressBarView, scrollToTop, binding_toolbar);
    }
    // getResourceName gives the full package:id/name string, so the message identifies the view
    // even though only the int ID was stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CureYourCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; that
    // root is what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_cure_your_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
