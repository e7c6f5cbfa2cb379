package app.pellavio.com.farmer.features.passbook.views;

/**
 * HiltFragmentBase3 casts its generated component to this type before injecting.
 */
public interface CashCollectedSuccessInjector {

    void inject(CashCollectedSuccessFragment instance);
}
