package app.pellavio.com.farmer.features.passbook.views;

/**
 * HiltFragmentBase4 casts its generated component to this type before injecting.
 */
public interface FragmentInjector8 {

    void inject(PassbookOrderFragment instance);
}
