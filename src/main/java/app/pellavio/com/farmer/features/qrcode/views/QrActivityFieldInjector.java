/*
 * Writes AppUtilities, TokenUtils and ShareContentUtils into a QRCodeOnboardingBottomSheet's
 * fields, one setter per field. Values are stored as passed, null included.
 */
package app.pellavio.com.farmer.features.qrcode.views;

import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.TokenUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

/**
 * Static setters assign fields directly.
 */
public final class QrActivityFieldInjector {
    /**
     * The setters don't depend on each other, so their order is free. Calling one again overwrites
     * the earlier value.
     */
    public static void setAppUtilities(QRCodeOnboardingBottomSheet instance,
            AppUtilities appUtilities) {
        instance.appUtilities = appUtilities;
    }

    public static void setTokenUtils(QRCodeOnboardingBottomSheet instance,
            TokenUtils tokenUtils) {
        instance.tokenUtils = tokenUtils;
    }

    public static void setShareContentUtils(QRCodeOnboardingBottomSheet instance,
            ShareContentUtils shareContentUtils) {
        instance.shareContentUtils = shareContentUtils;
    }
}
