/*
 * Gives typed access to every view of the crop disease details layout, plus the bindings of four
 * included layouts, and carries two bindable values, a CropActionDisplay and a ProblemManagement.
 * A caller gets an instance from one of the inflate methods, which both route to
 * ViewDataBinding.inflateInternal with the layout id. The fields are fixed at construction and
 * never reassigned. The class is abstract, so writing bindable values into views is done by its
 * concrete subclass, reached through setViewModel.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ShimmerView;
import app.pellavio.com.farmer.features.belrotra.compound_views.CropProblemSymptomView;
import app.pellavio.com.farmer.features.belrotra.data.ProblemManagement;

import com.facebook.drawee.view.SimpleDraweeView;

import belrotra.view.CropActionDisplay;

public abstract class FragmentCropDiseaseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CropProblemSymptomView symptomViewCroppingProblemFirst;

  /**
   * headerBarrier, footerBarrier and contentBarrier are ConstraintLayout Barriers: each sits at
   * the outer edge of the views it references and moves when they resize, taking any view
   * constrained to it along.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final AppCompatImageView cameraImage;

  /**
   * cartSection, adviceSection, summarySection and contentSection hold bindings of included
   * layouts (cart footer, customer care banner, nearest centre, text to speech), not views.
   */
  @NonNull
  public final CartItemBinding cartSection;

  @NonNull
  public final CropProblemSymptomView symptomViewSecond;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final RecyclerView cropImagesList;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of each view it
   * references, so changing one of those views alone can be undone when the group is laid out
   * again.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final AppCompatTextView currentLocationText;

  @NonNull
  public final SoilTestHelpBannerBinding adviceSection;

  @NonNull
  public final CropProblemSymptomView symptomViewCroppingProblemThird;

  @NonNull
  public final MelvaLioBinding summarySection;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView cropImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView cropText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final CropProblemSymptomView symptomViewFour;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final CropProblemSymptomView symptomViewCroppingProblemFifth;

  @NonNull
  public final TextView noRecordText;

  @NonNull
  public final Group productGroup;

  @NonNull
  public final CropProblemSymptomView symptomViewSixth;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerView shimmerContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView solutionsList;

  @NonNull
  public final CropProblemSymptomView symptomViewSeven;

  @NonNull
  public final View spacerView;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TtsBinding contentSection;

  @Bindable
  protected CropActionDisplay mViewModel;

  /**
   * Second bindable value; like mViewModel it starts as null until something assigns it.
   */
  @Bindable
  protected ProblemManagement mProblemManagement;

  /**
   * Stores each argument in the field of the same name. Several parameters share a type (seven
   * CropProblemSymptomView, three Barrier, two Group and two RecyclerView), so callers must keep
   * this exact order: a swap still compiles but binds the wrong view.
   */
  protected FragmentCropDiseaseDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CropProblemSymptomView symptomViewCroppingProblemFirst,
      Barrier headerBarrier,
      AppCompatImageView cameraImage,
      CartItemBinding cartSection,
      CropProblemSymptomView symptomViewSecond,
      AppCompatImageView bannerImage,
      RecyclerView cropImagesList,
      Group detailsGroup,
      AppCompatTextView currentLocationText,
      SoilTestHelpBannerBinding adviceSection,
      CropProblemSymptomView symptomViewCroppingProblemThird,
      MelvaLioBinding summarySection,
      TextView titleText,
      SimpleDraweeView cropImage,
      TextView dateText,
      TextView statusTextView,
      TextView cropText,
      View dividerTop,
      View dividerBottom,
      CropProblemSymptomView symptomViewFour,
      AppCompatImageView backImage,
      AppCompatTextView subtitleText,
      View overlayView,
      CropProblemSymptomView symptomViewCroppingProblemFifth,
      TextView noRecordText,
      Group productGroup,
      CropProblemSymptomView symptomViewSixth,
      Barrier footerBarrier,
      AppCompatImageView closeImage,
      NestedScrollView scrollView,
      ShimmerView shimmerContainer,
      TextView priceText,
      RecyclerView solutionsList,
      CropProblemSymptomView symptomViewSeven,
      View spacerView,
      Barrier contentBarrier,
      ConstraintLayout contentLayout,
      TtsBinding contentSection) {
    // Forwards component, root and field count unchanged; the root view is kept by
    // ViewDataBinding, not by a field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.symptomViewCroppingProblemFirst = symptomViewCroppingProblemFirst;
    this.headerBarrier = headerBarrier;
    this.cameraImage = cameraImage;
    this.cartSection = cartSection;
    this.symptomViewSecond = symptomViewSecond;
    this.bannerImage = bannerImage;
    this.cropImagesList = cropImagesList;
    this.detailsGroup = detailsGroup;
    this.currentLocationText = currentLocationText;
    this.adviceSection = adviceSection;
    this.symptomViewCroppingProblemThird = symptomViewCroppingProblemThird;
    this.summarySection = summarySection;
    this.titleText = titleText;
    this.cropImage = cropImage;
    this.dateText = dateText;
    this.statusTextView = statusTextView;
    this.cropText = cropText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.symptomViewFour = symptomViewFour;
    this.backImage = backImage;
    this.subtitleText = subtitleText;
    this.overlayView = overlayView;
    this.symptomViewCroppingProblemFifth = symptomViewCroppingProblemFifth;
    this.noRecordText = noRecordText;
    this.productGroup = productGroup;
    this.symptomViewSixth = symptomViewSixth;
    this.footerBarrier = footerBarrier;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
    this.shimmerContainer = shimmerContainer;
    this.priceText = priceText;
    this.solutionsList = solutionsList;
    this.symptomViewSeven = symptomViewSeven;
    this.spacerView = spacerView;
    this.contentBarrier = contentBarrier;
    this.contentLayout = contentLayout;
    this.contentSection = contentSection;
  }

  public abstract void setViewModel(@Nullable CropActionDisplay viewModel);

  @NonNull
  public static FragmentCropDiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app set one with
    // setDefaultComponent, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropDiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_crop_disease_details and adds it to root when
    // attachToRoot is true. It returns the layout's binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop_disease_details, root, attachToRoot, component);
  }
}
