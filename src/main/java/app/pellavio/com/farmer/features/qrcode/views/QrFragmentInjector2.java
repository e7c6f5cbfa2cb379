/*
 * QrHiltBaseFragment3 casts its component to this to inject QrCodeRecorderFragment.
 */
package app.pellavio.com.farmer.features.qrcode.views;

public interface QrFragmentInjector2 {
    void injectScanFragment(QrCodeRecorderFragment instance);
}
