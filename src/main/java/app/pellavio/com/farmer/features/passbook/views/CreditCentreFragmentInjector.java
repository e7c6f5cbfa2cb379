package app.pellavio.com.farmer.features.passbook.views;

/**
 * HiltPassbookDialogFragment casts its generated component to this type before injecting.
 */
public interface CreditCentreFragmentInjector {

    void inject(CreditMelvaLioFragment instance);
}
