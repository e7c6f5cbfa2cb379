package app.pellavio.com.farmer.features.passbook.views;

/**
 * HiltFragmentBase6 casts its generated component to this type before injecting.
 */
public interface FragmentInjector9 {

    void inject(PassbookRepaymentFragment instance);
}
