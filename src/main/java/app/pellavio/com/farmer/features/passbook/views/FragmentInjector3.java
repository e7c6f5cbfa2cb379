/*
 * Injection contract that takes a DepositReceiptFragment whose fields are to be filled.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface FragmentInjector3 {
    void inject(DepositReceiptFragment depositReceiptFragment);
}
