/*
 * Data-binding base for fragment_rating_improvement that declares thirteen views of the layout as
 * final fields, plus a ratingImprovementData variable. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding instance the
 * library creates for it. The one-argument-shorter overload supplies the default binding
 * component.
 */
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
 * ratingImprovementData.
 */
public abstract class RatingImprovementBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final AppCompatEditText tellUseMore;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingSubTitle;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView textView;

  /**
   * Protected and non-final so that a subclass setter can replace it; this class declares no
   * getter or setter for it.
   */
  protected RatingImprovementData ratingImprovementData;

  /**
   * The parameter order differs from the field declaration order: divider2, progressBarView and
   * the check boxes come early. Subclass calls must follow the parameter list, not the field list.
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected RatingImprovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, ProgressView progressBarView, CheckBox firstCheckBox,
      CheckBox secondCheckBox, CheckBox thirdCheckBox, TextView rating, ImageView ratingImg,
      TextView ratingSubTitle, TextView ratingText, TextView submitBtn,
      AppCompatEditText tellUseMore, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.firstCheckBox = firstCheckBox;
    this.tellUseMore = tellUseMore;
    this.ratingImg = ratingImg;
    this.progressBarView = progressBarView;
    this.secondCheckBox = secondCheckBox;
    this.rating = rating;
    this.ratingSubTitle = ratingSubTitle;
    this.thirdCheckBox = thirdCheckBox;
    this.divider2 = divider2;
    this.ratingText = ratingText;
    this.submitBtn = submitBtn;
    this.textView = textView;
  }

  @NonNull
  public static RatingImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the default on DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through unchanged to inflateInternal, which
    // performs the inflation and the attaching.
    return ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.fragment_rating_improvement, root, attachToRoot, component);
  }
}
