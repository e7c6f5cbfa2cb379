/*
 * Base type for the data binding of fragment_crop_insurance_landing. It exposes three included
 * HeadingItemBinding cards. There is no bind here; both inflate overloads end in
 * ViewDataBinding.inflateInternal. That call inflates the layout with data binding and returns the
 * binding it creates, typed as this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public abstract class SelbeNiaLandingBinding extends ViewDataBinding {
  @NonNull
  public final HeadingItemBinding myClaim;

  @NonNull
  public final HeadingItemBinding myKyc;

  @NonNull
  public final HeadingItemBinding myPolicies;

  /**
   * The three cards are taken in order: firstCard becomes myClaim, secondCard becomes myKyc, and
   * thirdCard becomes myPolicies.
   */
  protected SelbeNiaLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadingItemBinding firstCard, HeadingItemBinding secondCard,
      HeadingItemBinding thirdCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myClaim = firstCard;
    this.myKyc = secondCard;
    this.myPolicies = thirdCard;
  }

  @NonNull
  public static SelbeNiaLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the app-wide default component, if one is set, to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelbeNiaLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike view-binding inflate methods, this passes attachToParent straight through to the
    // data-binding inflater.
    return ViewDataBinding.<SelbeNiaLandingBinding>inflateInternal(inflater, R.layout.fragment_crop_insurance_landing, parent, attachToParent, component);
  }
}
