/*
 * Abstract data binding for a coupon card, with typed header, card, divider, code, description,
 * discount and expiry views. It also holds two variables, enabled and coupon. The setters are
 * abstract, so a concrete subclass decides how a new value is stored and rebound. The getters
 * return the protected fields as they stand.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.coupons.data.Coupon;

public abstract class CouponBinding extends ViewDataBinding {
  public final TextView headerText;

  public final CardView couponCard;

  public final View divider;

  public final TextView couponCodeText;

  public final TextView descriptionText;

  public final TextView discountText;

  public final TextView expiryDateText;

  /**
   * Boxed Boolean, so besides true and false it can hold null, which is its value until something
   * assigns it.
   */
  protected Boolean enabled;

  protected Coupon coupon;

  protected CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, CardView couponCard, View divider, TextView couponCodeText,
      TextView descriptionText, TextView discountText, TextView expiryDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.couponCard = couponCard;
    this.divider = divider;
    this.couponCodeText = couponCodeText;
    this.descriptionText = descriptionText;
    this.discountText = discountText;
    this.expiryDateText = expiryDateText;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the value in the enabled
   * field that getEnabled reads.
   */
  public abstract void setEnabled(Boolean enabled);

  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setCoupon(Coupon coupon);

  public Coupon getCoupon() {
    return coupon;
  }
}
