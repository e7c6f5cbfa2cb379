/*
 * QrHiltBaseFragment casts its component to this to inject QRCodeOnboardingBottomSheet.
 */
package app.pellavio.com.farmer.features.qrcode.views;

public interface QrActivityMembersInjector {
    void injectQrActivity(QRCodeOnboardingBottomSheet instance);
}
