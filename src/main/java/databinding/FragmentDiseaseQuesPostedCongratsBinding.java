/*
 * Binds the fragment_disease_ques_posted_congrats layout to typed fields. The layout is a
 * ConstraintLayout with an AppCompatImageView, an AppCompatTextView, an ActionButton and one
 * included sub-layout. inflate builds the tree and hands it to bind. bind finds the four children,
 * wraps the included one in a CropBugBinding, and passes all of them to the private constructor. A
 * missing child ends the lookup with a NullPointerException that names its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiseaseQuesPostedCongratsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView congratsBanner;

  @NonNull
  public final AppCompatTextView congratsTv;

  /**
   * Nested binding for the include with id viewMoreDiseaseYourAreaVG. The field drops the VG
   * suffix, so search the layout for that id, not for the field name.
   */
  @NonNull
  public final CropBugBinding viewMoreDiseaseYourArea;

  @NonNull
  public final ActionButton viewPostCta;

  private FragmentDiseaseQuesPostedCongratsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView congratsBanner, @NonNull AppCompatTextView congratsTv,
      @NonNull CropBugBinding viewMoreDiseaseYourArea, @NonNull ActionButton viewPostCta) {
    this.rootView = rootView;
    this.congratsBanner = congratsBanner;
    this.congratsTv = congratsTv;
    this.viewMoreDiseaseYourArea = viewMoreDiseaseYourArea;
    this.viewPostCta = viewPostCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiseaseQuesPostedCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout root is returned and parent only supplies
    // layout params. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_disease_ques_posted_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseaseQuesPostedCongratsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.congratsBanner;
      AppCompatImageView congratsBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (congratsBanner == null) {
        break missingId;
      }

      id = R.id.congratsTv;
      AppCompatTextView congratsTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (congratsTv == null) {
        break missingId;
      }

      id = R.id.viewMoreDiseaseYourAreaVG;
      // Only the include root is checked here. CropBugBinding.bind then checks the views inside it
      // and may throw for one of those.
      View viewMoreDiseaseYourArea = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDiseaseYourArea == null) {
        break missingId;
      }
      CropBugBinding binding_viewMoreDiseaseYourArea = CropBugBinding.bind(viewMoreDiseaseYourArea);

      id = R.id.viewPostCta;
      ActionButton viewPostCta = (ActionButton) ViewBindings.findChildViewById(rootView, id);
      if (viewPostCta == null) {
        break missingId;
      }

      return new FragmentDiseaseQuesPostedCongratsBinding((ConstraintLayout) rootView, congratsBanner, congratsTv,
          binding_viewMoreDiseaseYourArea, viewPostCta);
    }
    // The message uses the id of the first null lookup, for example id/viewPostCta if only the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
