/*
 * Injector contract that BaseCouponsFragment casts its component to for a
 * LandAreaCouponBottomSheet.
 */
package app.pellavio.com.farmer.features.coupons.views;

public interface CouponsFragmentInjector {
    void inject(LandAreaCouponBottomSheet couponsFragment);
}
