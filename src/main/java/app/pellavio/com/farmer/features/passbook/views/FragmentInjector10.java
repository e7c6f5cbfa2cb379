package app.pellavio.com.farmer.features.passbook.views;

/**
 * HiltFragmentBase7 casts its generated component to this type before injecting.
 */
public interface FragmentInjector10 {

    void inject(CashDepositFragment instance);
}
