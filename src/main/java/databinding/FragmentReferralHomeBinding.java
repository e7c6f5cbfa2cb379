package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.referral.data.ReferralHomeStrings;

/**
 * Data-binding class for fragment_referral_home. It is abstract, so a concrete subclass supplies
 * setStrings, and it exposes fifteen view references passed in through the constructor.
 */
public abstract class FragmentReferralHomeBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton primaryButton;

  @NonNull
  public final ActionButton secondaryButton;

  @NonNull
  public final ActionButton tertiaryButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout root;

  /**
   * This field is protected so the implementing subclass can read the strings it binds.
   */
  protected ReferralHomeStrings mStrings;

  protected FragmentReferralHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton primaryButton, ActionButton secondaryButton, ActionButton tertiaryButton,
      Guideline startGuideline, Guideline endGuideline, ImageView firstIcon, ImageView secondIcon,
      ProgressView progressView, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView descriptionText, TextView footerText, TextView emptyText,
      ConstraintLayout root) {
    // Java requires the ViewDataBinding constructor to run first, so the view fields are assigned
    // only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.emptyText = emptyText;
    this.root = root;
  }

  /**
   * Accepts null, as annotated.
   */
  public abstract void setStrings(@Nullable ReferralHomeStrings strings);

  @NonNull
  public static FragmentReferralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers that give no component get DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component and is marked deprecated, so new callers
   * should use the three-argument form.
   */
  @NonNull
  @Deprecated
  public static FragmentReferralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded unchanged, unlike the view-binding classes here, which always
    // inflate with false and then call addView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral_home, parent, attachToParent, component);
  }
}
