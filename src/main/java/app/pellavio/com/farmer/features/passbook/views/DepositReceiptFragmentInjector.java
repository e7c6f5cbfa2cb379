package app.pellavio.com.farmer.features.passbook.views;

/**
 * HiltPassbookDetailFragment casts its generated component to this type before injecting.
 */
public interface DepositReceiptFragmentInjector {

    void inject(DepositReceiptFragment instance);
}
