package app.pellavio.com.farmer.features.qrcode.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import qr.util.QrCodeHelper;

/**
 * Static setters assign fields directly; scanStore sets deviceUtils and scanPresenter sets
 * qrCodeUtils.
 */
public final class QrFragmentFieldInjector2 {
    public static void setScanStore(QrCodeRecorderFragment instance,
            DeviceUtils scanStore) {
        instance.deviceUtils = scanStore;
    }

    public static void setScanPresenter(QrCodeRecorderFragment instance,
            QrCodeHelper scanPresenter) {
        instance.qrCodeUtils = scanPresenter;
    }
}
