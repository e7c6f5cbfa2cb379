/*
 * Declares an abstract data binding that keeps typed references to an action button, several text
 * views, a guideline, an icon and a divider. It has no inflate, bind or setter of its own.
 * Instances therefore come from a concrete subclass that passes every view through the protected
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public abstract class PolicyOrderDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView sumAssuredText;

  @NonNull
  public final TextView tenureText;

  /**
   * Available to subclasses for the policy order details; this class never assigns it, so it stays
   * null unless a subclass sets it.
   */
  protected PolicyOrderDetailsItem policyOrderDetails;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView policyNumberText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  /**
   * Arguments are stored by position into the fields of the same name, with no checks, so every
   * view must be supplied.
   */
  protected PolicyOrderDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton actionButton, TextView premiumText, TextView sumAssuredText, TextView tenureText,
      Guideline guideline, TextView policyNumberText, TextView statusText, TextView dateText,
      TextView amountText, TextView labelText, ImageView icon, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.premiumText = premiumText;
    this.sumAssuredText = sumAssuredText;
    this.tenureText = tenureText;
    this.guideline = guideline;
    this.policyNumberText = policyNumberText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.icon = icon;
    this.divider = divider;
  }
}
