package app.pellavio.com.farmer.features.passbook.views;

/**
 * HiltPassbookListFragment casts its generated component to this type before injecting.
 */
public interface DeviceUtilsInjector {

    void inject(PassbookCreditDetailFragment instance);
}
