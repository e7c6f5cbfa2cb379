/*
 * Contract QrHiltBaseActivity casts its component to before injecting QRCodeActivity.
 */
package app.pellavio.com.farmer.features.qrcode.views;

public interface QrActivityInjector {
    void injectQrCodeActivity(QRCodeActivity instance);
}
