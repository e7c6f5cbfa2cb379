/*
 * Declares the single inject method that HiltBottomSheetBase calls for a WhatsappStatusFragment.
 */
package app.galnetec;

public interface WhatsappStatusInjector {

    public abstract void inject(WhatsappStatusFragment whatsappStatusFragment);
}
