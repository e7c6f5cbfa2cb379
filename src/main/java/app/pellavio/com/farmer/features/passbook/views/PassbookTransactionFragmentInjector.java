package app.pellavio.com.farmer.features.passbook.views;

/**
 * HiltPassbookViewFragment casts its generated component to this type before injecting.
 */
public interface PassbookTransactionFragmentInjector {

    void inject(PassbookTransactionFragment instance);
}
