/*
 * QrHiltBaseFragment2 casts its component to this to inject QrCodeReaderFragment.
 */
package app.pellavio.com.farmer.features.qrcode.views;

public interface QrFragmentInjector {
    void injectQrFragment(QrCodeReaderFragment instance);
}
