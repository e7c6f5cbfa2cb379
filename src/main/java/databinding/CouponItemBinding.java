/*
 * Shows one coupon entry. When a coupon is set, it fills the applied-code and amount-off texts and
 * shows the coupon group; when none is set, it hides that group and shows the description view
 * instead. Setters and invalidateAll only record dirty bits and request a rebind. executeBindings
 * later snapshots and clears those bits and pushes values into the views. Bit 0x1 marks a new
 * coupon and 0x2 a full refresh, so either one triggers the single update block.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.coupons.data.Coupon;

public class CouponItemBinding extends CartCouponBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps the header and change-button ids to slots 5 and 6 of the bindings array, which the
     * constructor then casts for the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.btnChange, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped because the constructor reads bindings[0] through bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.couponGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.couponAmount.setTag(null);
        this.couponValue.setTag(null);
        this.couponDescription.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first executeBindings pass fills every view even if no
        // coupon is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces the all-ones start value with just the refresh
            // bit. The lock pairs with the copy-and-clear in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCoupon(@Nullable Coupon Coupon) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees the
        // bit also reads this coupon.
        this.coupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setter running during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringResourceStringCouponCouponCode = null;
        int couponDiscountIndicatorViewVISIBLEViewGONE = 0;
        java.lang.String stringResourceStringCouponDiscount = null;
        app.pellavio.com.farmer.features.coupons.data.Coupon coupon = this.coupon;
        int couponNullViewVISIBLEViewGONE = 0;
        java.lang.String stringCouponCouponCode = null;
        java.lang.String stringCouponDiscount = null;
        boolean couponNull = false;

        // Mask 0x3 covers both the coupon bit and the refresh bit, so either a new coupon or
        // invalidateAll recomputes everything below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (coupon != null) {
                // read coupon.couponCode
                stringCouponCouponCode = coupon.getCouponCode();
                // read coupon.discount
                stringCouponDiscount = coupon.getDiscount();
            }


            // read (coupon) == null
            couponNull = (coupon) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if ((couponNull) == true) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read @string/coupon_x_applied;
            stringResourceStringCouponCouponCode = couponAmount.getResources().getString(R.string.coupon_x_applied, stringCouponCouponCode);
            // read @string/rs_x_off;
            stringResourceStringCouponDiscount = couponValue.getResources().getString(R.string.rs_x_off, stringCouponDiscount);

            // Example: a null coupon gives couponDescription VISIBLE and couponGroup GONE; any
            // non-null coupon gives the reverse, so exactly one of the two is shown.
            couponDiscountIndicatorViewVISIBLEViewGONE = ((couponNull) ? (View.VISIBLE) : (View.GONE));
            couponNullViewVISIBLEViewGONE = ((couponNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.couponGroup.setVisibility(couponNullViewVISIBLEViewGONE);
            bindingadapters.BindingAdapters.setText(this.couponAmount, stringResourceStringCouponCouponCode);
            bindingadapters.BindingAdapters.setText(this.couponValue, stringResourceStringCouponDiscount);
            this.couponDescription.setVisibility(couponDiscountIndicatorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of coupon == null
    flag mapping end*/
}
