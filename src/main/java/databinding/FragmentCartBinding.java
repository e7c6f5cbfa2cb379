/*
 * Binds the cart screen's coupon banner. A Coupon given to setCoupon becomes two formatted texts
 * and the visibility of one container. The constructor maps the inflated views into a 16-slot
 * array and hands them to GarrolioCartBinding. It then adopts the included banner_mov layout as a
 * child binding and calls invalidateAll, so the first frame gets bound. Each change ORs a bit into
 * mDirtyFlags. executeBindings takes and clears those bits under the lock and recomputes views
 * only when the coupon bit or the full-rebind bit is set; it always rebinds the child banner last.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.coupons.data.Coupon;

import bindingadapters.BindingAdapters;

public class FragmentCartBinding extends GarrolioCartBinding {
  /**
   * Describes the single included layout: slot 7 of the bindings array receives the binding for
   * banner_mov, which the constructor passes on as its first view argument.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots for views that only need lookup; slots 5 to 15 other than 7 are
   * filled this way, while slots 0 to 4 and 7 come from tags or the include.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[] {"banner_mov"}, new int[] {7}, new int[] {app.pellavio.com.farmer.R.layout.banner_mov});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cartToolBar, 5);
    sViewsWithIds.put(R.id.cartRecyclerView, 6);
    sViewsWithIds.put(R.id.loadingProgress, 8);
    sViewsWithIds.put(R.id.ivCouponIcon, 9);
    sViewsWithIds.put(R.id.placeOrderBack, 10);
    sViewsWithIds.put(R.id.totalCartValue, 11);
    sViewsWithIds.put(R.id.viewPriceDetailsLabel, 12);
    sViewsWithIds.put(R.id.placeOrder, 13);
    sViewsWithIds.put(R.id.cartBottomButtonGroup, 14);
    sViewsWithIds.put(R.id.errOverlay, 15);
  }
  // views
  @Nullable
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Bit 0x1 marks a banner_mov change, 0x2 a new coupon and 0x4 a full rebind. Starting at -1 (all
   * bits set) leaves everything pending until invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;
  public FragmentCartBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns 16 slots indexed as sIncludes and
    // sViewsWithIds describe; a slot whose view is not found stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observed field, the one onFieldChange handles as id 0. The toolbar and recycler
    // slots are wrapped in their own bindings only when present, so those two arguments may be
    // null.
    super(bindingComponent, root, 1
        , (BannerMovBinding) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (bindings[6] != null) ? RecyclerviewLayoutBinding.bind((android.view.View) bindings[6]) : null
        , (bindings[5] != null) ? CartToolbarBinding.bind((android.view.View) bindings[5]) : null
        , (android.view.View) bindings[15]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (app.pellavio.com.farmer.compound_views.ProgressView) bindings[8]
        , (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[13]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    // Makes the included banner binding a child of this one, so its rebinds are driven through
    // this binding.
    setContainedBinding(cartHeader);
    // Clears the tags that mapBindings read so the views can carry other tags; setRootTag then
    // lets the library find this binding from the root.
    this.appBar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitle.setTag(null);
    this.totalLabel.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Only field id 0 on the banner dirties this binding; any other id returns false and triggers no
   * rebind here.
   */
  private boolean onChangeBannerMov(BannerMovBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs because the 0x4 bit alone covers every expression. The banner is
      // invalidated as well, since its views belong to this screen.
      mDirtyFlags = 0x4l;
    }
    cartHeader.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (cartHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBannerMov((BannerMovBinding) object, fieldId);
    }
    return false;
  }
  @Override
  public void setCoupon(@Nullable Coupon Coupon) {
    // The field is written outside the lock; only the dirty bit is guarded. 18 is the property id
    // announced to observers of this binding.
    this.mCoupon = Coupon;
    synchronized(this) {
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step, so a setter that runs mid-bind sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String stringValueOfDiscount = null;
        java.lang.String couponDiscount = null;
        java.lang.String stringValueOfWinner52unlocked = null;
        java.lang.String couponCodeStringValueLabel = null;
        app.pellavio.com.farmer.features.coupons.data.Coupon coupon = mCoupon;
        int couponVisibility = 0;
        boolean couponIsNull = false;

        // 0x6 is the coupon bit (0x2) or the full-rebind bit (0x4); a banner-only change (0x1)
        // skips this whole block.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null coupon both format arguments stay null, yet both strings are still
                // built below.
                if (coupon != null) {
                    // read coupon.couponCode
                    couponCodeStringValueLabel = coupon.getCouponCode();
                    // read coupon.discount
                    couponDiscount = coupon.getDiscount();
                }


            // read coupon == null
            couponIsNull = (coupon) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(couponIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read congrats_you_unlocked_x_coupon(couponCode)
                stringValueOfWinner52unlocked = totalLabel.getResources().getString(R.string.congrats_you_unlocked_x_coupon, couponCodeStringValueLabel);
                // read you_get_x_off(discount)
                stringValueOfDiscount = subtitle.getResources().getString(R.string.you_get_x_off, couponDiscount);
            // read coupon == null ? View.GONE : View.VISIBLE
            couponVisibility = ((couponIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setCoupon(null) sets 0x2, so this block runs and root becomes View.GONE. A
        // non-null coupon makes root VISIBLE, with subtitle built from discount and totalLabel
        // from couponCode.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setText(this.subtitle, stringValueOfDiscount);
            BindingAdapters.setText(this.totalLabel, stringValueOfWinner52unlocked);
            this.root.setVisibility(couponVisibility);
        }
        // Runs after this binding's own views, so the banner's pending work is flushed in the same
        // pass.
        executeBindingsOn(cartHeader);
    }
}
