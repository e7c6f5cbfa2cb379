package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.satisfy_rating.data.RatingImprovementData;

/**
 * This class is abstract, so a concrete subclass performs the actual binding of
 * mRatingImprovementData.
 */
public abstract class RatingImprovementBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final AppCompatEditText commentInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView ratingLabelText;

  protected RatingImprovementData mRatingImprovementData;

  /**
   * The parameter order differs from the field order. Subclasses must pass views in this parameter
   * order, not in declaration order.
   */
  protected RatingImprovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View topDivider, ProgressView progressView, CheckBox firstCheckBox,
      CheckBox secondCheckBox, CheckBox thirdCheckBox, TextView submitText, ImageView iconImage,
      TextView subtitleText, TextView titleText, TextView descriptionText,
      AppCompatEditText commentInput, TextView ratingLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.firstCheckBox = firstCheckBox;
    this.commentInput = commentInput;
    this.iconImage = iconImage;
    this.progressView = progressView;
    this.secondCheckBox = secondCheckBox;
    this.submitText = submitText;
    this.subtitleText = subtitleText;
    this.thirdCheckBox = thirdCheckBox;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.ratingLabelText = ratingLabelText;
  }

  @NonNull
  public static RatingImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates fragment_rating_improvement and returns the binding
    // for that layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.fragment_rating_improvement, root, attachToRoot, component);
  }
}
