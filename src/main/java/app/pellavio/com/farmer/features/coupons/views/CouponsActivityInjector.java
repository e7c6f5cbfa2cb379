/*
 * Injector contract that BaseCouponsActivity casts its component to in order to inject a
 * CouponsActivity.
 */
package app.pellavio.com.farmer.features.coupons.views;

public interface CouponsActivityInjector {
    void inject(CouponsActivity couponActivity);
}
