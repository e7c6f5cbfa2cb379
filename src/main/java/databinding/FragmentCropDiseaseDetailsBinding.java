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

/**
 * Abstract data binding for R.layout.fragment_crop_disease_details. A concrete subclass must
 * supply setViewModel and the variable handling. Every view field is final and is set only once,
 * in the constructor.
 */
public abstract class FragmentCropDiseaseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CropProblemSymptomView symptomViewFirst;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final AppCompatImageView backImage;

  /**
   * contentSection, infoSection, summarySection and footerSection hold bindings of included
   * layouts, not views. Reach their child views through those bindings.
   */
  @NonNull
  public final CartItemBinding contentSection;

  @NonNull
  public final CropProblemSymptomView symptomViewSecond;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final RecyclerView symptomsList;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SoilTestHelpBannerBinding infoSection;

  @NonNull
  public final CropProblemSymptomView symptomViewThird;

  @NonNull
  public final SummarySectionBinding summarySection;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SimpleDraweeView cropImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView cropText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final CropProblemSymptomView symptomViewFourth;

  @NonNull
  public final AppCompatImageView tagImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final CropProblemSymptomView symptomViewFifth;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Group actionsGroup;

  @NonNull
  public final CropProblemSymptomView symptomViewSixth;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView solutionsList;

  @NonNull
  public final CropProblemSymptomView symptomViewSeventh;

  @NonNull
  public final View spacerView;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TtsBinding footerSection;

  @Bindable
  protected CropActionDisplay viewModel;

  @Bindable
  protected ProblemManagement problemManagement;

  /**
   * The view arguments are assigned to fields purely by position. There are seven
   * CropProblemSymptomView arguments, three Barriers and many TextViews, so swapping two of the
   * same type still compiles but wires the wrong view. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentCropDiseaseDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CropProblemSymptomView symptomViewFirst, Barrier headerBarrier,
      AppCompatImageView backImage, CartItemBinding contentSection,
      CropProblemSymptomView symptomViewSecond, AppCompatImageView bannerImage,
      RecyclerView symptomsList, Group detailsGroup, AppCompatTextView titleText,
      SoilTestHelpBannerBinding infoSection, CropProblemSymptomView symptomViewThird,
      SummarySectionBinding summarySection, TextView nameText, SimpleDraweeView cropImage,
      TextView dateText, TextView statusText, TextView cropText, View dividerTop,
      View dividerBottom, CropProblemSymptomView symptomViewFourth, AppCompatImageView tagImage,
      AppCompatTextView subtitleText, View overlayView, CropProblemSymptomView symptomViewFifth,
      TextView descriptionText, Group actionsGroup, CropProblemSymptomView symptomViewSixth,
      Barrier footerBarrier, AppCompatImageView closeImage, NestedScrollView scrollView,
      ShimmerView shimmerView, TextView priceText, RecyclerView solutionsList,
      CropProblemSymptomView symptomViewSeventh, View spacerView, Barrier contentBarrier,
      ConstraintLayout rootLayout, TtsBinding footerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.symptomViewFirst = symptomViewFirst;
    this.headerBarrier = headerBarrier;
    this.backImage = backImage;
    this.contentSection = contentSection;
    this.symptomViewSecond = symptomViewSecond;
    this.bannerImage = bannerImage;
    this.symptomsList = symptomsList;
    this.detailsGroup = detailsGroup;
    this.titleText = titleText;
    this.infoSection = infoSection;
    this.symptomViewThird = symptomViewThird;
    this.summarySection = summarySection;
    this.nameText = nameText;
    this.cropImage = cropImage;
    this.dateText = dateText;
    this.statusText = statusText;
    this.cropText = cropText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.symptomViewFourth = symptomViewFourth;
    this.tagImage = tagImage;
    this.subtitleText = subtitleText;
    this.overlayView = overlayView;
    this.symptomViewFifth = symptomViewFifth;
    this.descriptionText = descriptionText;
    this.actionsGroup = actionsGroup;
    this.symptomViewSixth = symptomViewSixth;
    this.footerBarrier = footerBarrier;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.priceText = priceText;
    this.solutionsList = solutionsList;
    this.symptomViewSeventh = symptomViewSeventh;
    this.spacerView = spacerView;
    this.contentBarrier = contentBarrier;
    this.rootLayout = rootLayout;
    this.footerSection = footerSection;
  }

  /**
   * Accepts null, so callers may clear the model as well as set it.
   */
  public abstract void setViewModel(@Nullable CropActionDisplay viewModel);

  @NonNull
  public static FragmentCropDiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so layouts that need a custom component must call the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropDiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding registered for it. attachToRoot is passed
    // through unchanged, and root must not be null here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop_disease_details, root, attachToRoot, component);
  }
}
