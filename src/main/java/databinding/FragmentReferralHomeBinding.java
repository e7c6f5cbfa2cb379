/*
 * Declares the data-binding class for the referral home layout: an abstract ViewDataBinding
 * holding fifteen final view references and a ReferralHomeStrings variable. There is no bind
 * method here. inflate delegates to ViewDataBinding.inflateInternal with
 * R.layout.fragment_referral_home, and data binding creates the concrete subclass, which passes
 * the views into the protected constructor. setStrings is abstract, so that subclass decides how a
 * new value reaches mStrings and the views.
 */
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

public abstract class FragmentReferralHomeBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton btnOthers;

  @NonNull
  public final ActionButton btnVideo;

  @NonNull
  public final ActionButton btnWhatsapp;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView boldHeading;

  @NonNull
  public final TextView highlight;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvTnC;

  @NonNull
  public final TextView noContentFound;

  @NonNull
  public final ConstraintLayout wrapperContent;

  /**
   * Returned unchanged by getStrings. Nothing in this class assigns it, so it stays null until
   * subclass code writes it.
   */
  protected ReferralHomeStrings mStrings;

  /**
   * The first three arguments go straight to the ViewDataBinding constructor; the remaining ones
   * are stored as the view fields in the order they are received.
   */
  protected FragmentReferralHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton btnOthers, ActionButton btnVideo, ActionButton btnWhatsapp,
      Guideline guideEnd, Guideline guideStart, ImageView ivBack, ImageView ivBanner,
      ProgressView progressBarView, RecyclerView recyclerView, TextView boldHeading,
      TextView highlight, TextView message, TextView tvTnC, TextView noContentFound,
      ConstraintLayout wrapperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOthers = btnOthers;
    this.btnVideo = btnVideo;
    this.btnWhatsapp = btnWhatsapp;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.boldHeading = boldHeading;
    this.highlight = highlight;
    this.message = message;
    this.tvTnC = tvTnC;
    this.noContentFound = noContentFound;
    this.wrapperContent = wrapperContent;
  }

  public abstract void setStrings(@Nullable ReferralHomeStrings strings);

  @Nullable
  public ReferralHomeStrings getStrings() {
    return mStrings;
  }

  @NonNull
  public static FragmentReferralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default binding component, which is null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding registered for this
    // layout id. attachToParent is handed to the inflater directly here, unlike the manual addView
    // in the view-binding classes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral_home, parent, attachToParent, component);
  }
}
