/*
 * Binds a Coupon and an enabled flag to a coupon card. Each setter stores its value, sets a bit in
 * dirtyFlags under the instance lock (1 for coupon, 2 for enabled, 4 set alone by invalidateAll)
 * and schedules a rebind. executeBindings then snapshots and clears the bits and derives text,
 * colors, drawables and clickability from the coupon's eligible and applied states. It writes the
 * coupon views and the apply button's visibility in two separately gated groups. The parent
 * CouponBinding holds the view fields and the two values.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.coupons.data.Coupon;

public class CouponBinding2 extends CouponBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Ids for views with no bound expression, keyed to their bindings-array slot; slots 0 to 5 are
     * the bound views, found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.divider, 6);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.tvCouponValidity, 7);
    }

    /**
     * The root ConstraintLayout is not a parent field, so this class keeps it in order to clear
     * its tag.
     */
    private final ConstraintLayout rootLayout;

    /**
     * -1 means everything is pending until invalidateAll, called from the constructor, replaces it
     * with 4.
     */
    private long dirtyFlags = -1;

    public CouponBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CouponBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (CardView) bindings[2], (View) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[7]);
        this.discountText.setTag(null);
        this.couponCard.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponCodeText.setTag(null);
        this.descriptionText.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCoupon(final Coupon coupon) {
        this.coupon = coupon;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 18 here and 32 in setEnabled are the property ids sent to listeners of this binding.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Coupon coupon = this.coupon;
        Boolean enabled = this.enabled;
        Drawable applyButtonBackground = null;
        String couponCouponCode = null;
        // Mask 5 selects the coupon bit or the full-rebind bit; setEnabled alone leaves flags at
        // 2, so 2 & 5 is 0 and the coupon views keep their current values.
        long dirtyFlagsAndCoupon = dirtyFlags & 5;
        boolean couponIsEligibleCoupon;
        Drawable headerTextBackground;
        int cardBackgroundColor;
        String applyButtonText;
        String couponDescription;
        String couponHeader;
        boolean applyButtonClickable;
        boolean couponIsApplied;
        if (dirtyFlagsAndCoupon != 0) {
            Boolean couponApplied;
            // A null coupon counts as not eligible and not applied, so the card is drawn in its
            // inactive style with empty texts.
            if (coupon != null) {
                couponCouponCode = coupon.getCouponCode();
                couponApplied = coupon.isApplied();
                couponDescription = coupon.getDescription();
                couponHeader = coupon.getHeader();
                couponIsEligibleCoupon = coupon.isEligibleCoupon();
            } else {
                couponCouponCode = null;
                couponApplied = null;
                couponDescription = null;
                couponHeader = null;
                couponIsEligibleCoupon = false;
            }
            if (dirtyFlagsAndCoupon != 0) {
                if (couponIsEligibleCoupon) {
                    // These bits only steer the checks below; of them only 0x100, set for eligible
                    // coupons, is tested later, and it gates the applied-dependent text color.
                    dirtyFlags |= 0x10L | 0x100L | 0x400L | 0x1000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x8L | 0x80L | 0x200L | 0x800L | 0x8000L;
                }
            }
            // safeUnbox turns a null Boolean into false.
            couponIsApplied = ViewDataBinding.safeUnbox(couponApplied);
            headerTextBackground = couponIsEligibleCoupon
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(headerText.getContext(), app.pellavio.com.farmer.R.drawable.ic_coupon_top_edge_design)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(headerText.getContext(), app.pellavio.com.farmer.R.drawable.ic_coupon_top_edge_design_inactive);
            // Eligible coupons leave the background null, and setBackground below applies that
            // null, so the button then has no background drawable.
            if (!couponIsEligibleCoupon) {
                applyButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(discountText.getContext(), app.pellavio.com.farmer.R.drawable.community_post_comment_back);
            }
            cardBackgroundColor = couponIsEligibleCoupon
                    ? ViewDataBinding.getColorFromResource(couponCard, app.pellavio.com.farmer.R.color.white)
                    : ViewDataBinding.getColorFromResource(couponCard, app.pellavio.com.farmer.R.color.bg_inactive_coupon);
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= couponIsApplied ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= couponIsApplied ? 262144L : 131072L;
            }
            // Worked cases: an eligible coupon that is applied gets the remove label and
            // neutral_80 text; eligible but not applied gets apply and secondary2_100; an
            // ineligible one gets apply or remove by its applied state, but neutral_30 text, and
            // is not clickable.
            applyButtonText = discountText.getResources()
                    .getString(couponIsApplied ? app.pellavio.com.farmer.R.string.remove : app.pellavio.com.farmer.R.string.apply);
            applyButtonClickable = couponIsEligibleCoupon;
        } else {
            applyButtonBackground = null;
            headerTextBackground = null;
            couponDescription = null;
            couponHeader = null;
            applyButtonText = null;
            couponIsEligibleCoupon = false;
            applyButtonClickable = false;
            couponIsApplied = false;
            cardBackgroundColor = 0;
        }
        // Mask 6 selects the enabled bit or the full-rebind bit.
        long dirtyFlagsAndEnabled = dirtyFlags & 6;
        int visibleEnabledViewInvisibleViewGone;
        if (dirtyFlagsAndEnabled != 0) {
            // A null enabled unboxes to false and leaves the button visible.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (dirtyFlagsAndEnabled != 0) {
                dirtyFlags |= enabledValue ? 64L : 32L;
            }
            // 4 hides the apply button (invisible), 0 shows it
            if (enabledValue) {
                visibleEnabledViewInvisibleViewGone = 4;
            } else {
                visibleEnabledViewInvisibleViewGone = 0;
            }
        } else {
            visibleEnabledViewInvisibleViewGone = 0;
        }
        int appliedTextColor;
        // 0x100 is set only when the coupon block ran for an eligible coupon; otherwise this color
        // is 0 and goes unused.
        if ((dirtyFlags & 0x100L) != 0) {
            if (couponIsApplied) {
                appliedTextColor = ViewDataBinding.getColorFromResource(discountText, app.pellavio.com.farmer.R.color.neutral_80);
            } else {
                appliedTextColor = ViewDataBinding.getColorFromResource(discountText, app.pellavio.com.farmer.R.color.secondary2_100);
            }
        } else {
            appliedTextColor = 0;
        }
        // The bits ORed above are all 8 or more, so this equals dirtyFlagsAndCoupon.
        long dirtyFlagsAndCouponAfter = dirtyFlags & 5;
        int applyButtonTextColor = dirtyFlagsAndCouponAfter != 0
                ? couponIsEligibleCoupon ? appliedTextColor
                        : ViewDataBinding.getColorFromResource(discountText, app.pellavio.com.farmer.R.color.neutral_30)
                : 0;
        // All coupon-derived views are written together, nulls included, so a cleared coupon
        // empties them.
        if (dirtyFlagsAndCouponAfter != 0) {
            this.discountText.setClickable(applyButtonClickable);
            this.discountText.setFocusable(applyButtonClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.discountText, applyButtonBackground);
            this.discountText.setTextColor(applyButtonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, applyButtonText);
            this.couponCard.setCardBackgroundColor(cardBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCodeText, couponCouponCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, couponDescription);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerText, headerTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, couponHeader);
        }
        // Visibility is applied apart from the coupon group, so setEnabled alone changes only
        // this.
        if ((dirtyFlags & 6) != 0) {
            this.discountText.setVisibility(visibleEnabledViewInvisibleViewGone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
