/*
 * Injection contract for CashDepositDRFragment; HiltFragmentBase5 casts its generated component to
 * this type.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface FragmentInjector7 {
    void inject(CashDepositDRFragment cashDepositDRFragment);
}
