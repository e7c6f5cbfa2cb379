/*
 * Single-method contract for injecting dependencies into a RepaymentBreakupBottomSheet instance.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface FragmentInjector6 {
    void inject(RepaymentBreakupBottomSheet repaymentBreakupBottomSheet);
}
