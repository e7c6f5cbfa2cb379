/*
 * Injection contract for PassbookFragment; HiltFragmentBase1 casts its generated component to this
 * type.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface FragmentInjector5 {
    void inject(PassbookFragment passbookFragment);
}
