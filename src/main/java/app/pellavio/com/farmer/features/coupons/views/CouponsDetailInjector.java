/*
 * Injector contract that BaseCouponsHiltFragment casts its component to for a CouponsFragment.
 */
package app.pellavio.com.farmer.features.coupons.views;

public interface CouponsDetailInjector {
    void inject(CouponsFragment couponsFragment);
}
