/*
 * Holds the six views of the cart coupon layout together with the Coupon they display. A concrete
 * subclass supplies setCoupon, which stores the value in the shared coupon field that getCoupon
 * reads back. Both inflate overloads end in inflateInternal with template_cart_coupon; the short
 * overload passes the process-wide default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.coupons.data.Coupon;

public abstract class CartCouponBinding extends ViewDataBinding {
    protected Coupon coupon;

    public final TextView couponAmount;

    public final Group couponGroup;

    public final TextView couponTitle;

    public final TextView couponValue;

    public final TextView couponExpiry;

    public final TextView couponDescription;

    /**
     * The arguments arrive in a different order from the field declarations, so callers must
     * follow this parameter order rather than the field order.
     */
    protected CartCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView couponTitle, Group couponGroup, TextView couponAmount, TextView couponValue,
            TextView couponExpiry, TextView couponDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponTitle = couponTitle;
        this.couponGroup = couponGroup;
        this.couponAmount = couponAmount;
        this.couponValue = couponValue;
        this.couponExpiry = couponExpiry;
        this.couponDescription = couponDescription;
    }

    public abstract void setCoupon(Coupon coupon);

    /**
     * Returns whatever the subclass's setCoupon last stored, and null before the first call.
     */
    public Coupon getCoupon() {
      return coupon;
    }

    public static CartCouponBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartCouponBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.template_cart_coupon, root, attachToRoot, bindingComponent);
    }
}
