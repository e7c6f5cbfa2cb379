/*
 * Single-method contract that injects dependencies into a given ProductBottomSheetFragment.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface FragmentInjector2 {
    void inject(ProductBottomSheetFragment productBottomSheetFragment);
}
