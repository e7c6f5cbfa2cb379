/*
 * Sets a QrCodeRecorderFragment's deviceUtils and qrCodeUtils fields, the latter holding a
 * QrCodeHelper. Repeat calls overwrite, and null values are stored as they are.
 */
package app.pellavio.com.farmer.features.qrcode.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import qr.util.QrCodeHelper;

/**
 * Static setters assign fields directly.
 */
public final class QrFragmentFieldInjector2 {
    public static void setDeviceUtils(QrCodeRecorderFragment instance,
            DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void setQrCodeUtils(QrCodeRecorderFragment instance,
            QrCodeHelper qrCodeUtils) {
        instance.qrCodeUtils = qrCodeUtils;
    }
}
