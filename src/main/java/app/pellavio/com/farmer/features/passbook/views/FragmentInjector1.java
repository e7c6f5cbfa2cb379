/*
 * Single-method contract for injecting dependencies into a PassbookFilterBottomSheet instance.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface FragmentInjector1 {
    void inject(PassbookFilterBottomSheet passbookFilterBottomSheet);
}
