package app.pellavio.com.farmer.features.qrcode.views;

import app.pellavio.com.farmer.utilities.DialogUtils;
import qr.util.QrCodeHelper;

/**
 * Static setters assign fields directly; viewModel sets dialogUtils and presenter sets
 * qrCodeUtils.
 */
public final class QrFragmentFieldInjector {
    public static void setViewModel(QrCodeReaderFragment instance,
            DialogUtils viewModel) {
        instance.dialogUtils = viewModel;
    }

    public static void setPresenter(QrCodeReaderFragment instance,
            QrCodeHelper presenter) {
        instance.qrCodeUtils = presenter;
    }
}
