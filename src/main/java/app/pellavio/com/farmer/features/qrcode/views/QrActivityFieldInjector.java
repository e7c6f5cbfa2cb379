package app.pellavio.com.farmer.features.qrcode.views;

import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.TokenUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

/**
 * Static setters assign fields directly. Parameter names do not match the fields, e.g. scanner
 * sets resourceProvider and decoder sets dialogHelper.
 */
public final class QrActivityFieldInjector {
    public static void setScanner(QRCodeOnboardingBottomSheet instance,
            AppUtilities scanner) {
        instance.resourceProvider = scanner;
    }

    public static void setCameraHelper(QRCodeOnboardingBottomSheet instance,
            TokenUtils cameraHelper) {
        instance.navigator = cameraHelper;
    }

    public static void setDecoder(QRCodeOnboardingBottomSheet instance,
            ShareContentUtils decoder) {
        instance.dialogHelper = decoder;
    }
}
