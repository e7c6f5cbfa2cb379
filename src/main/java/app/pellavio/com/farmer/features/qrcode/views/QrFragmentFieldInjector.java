/*
 * Sets a QrCodeReaderFragment's dialogUtils and qrCodeUtils fields, with the QrCodeHelper going
 * into the field named qrCodeUtils. Each call overwrites the field, null included.
 */
package app.pellavio.com.farmer.features.qrcode.views;

import app.pellavio.com.farmer.utilities.DialogUtils;
import qr.util.QrCodeHelper;

/**
 * Static setters assign fields directly.
 */
public final class QrFragmentFieldInjector {
    public static void setDialogUtils(QrCodeReaderFragment instance,
            DialogUtils dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }

    public static void setQrCodeUtils(QrCodeReaderFragment instance,
            QrCodeHelper qrCodeUtils) {
        instance.qrCodeUtils = qrCodeUtils;
    }
}
