package app.pellavio.com.farmer.features.qrcode.views;

import java.util.List;

// Forwards scan results to the reader fragment.
public final class ScanResultListenerAdapter implements zq.b_2 {

    public final QrCodeReaderFragment fragment;

    public ScanResultListenerAdapter(QrCodeReaderFragment fragment) {
        this.fragment = fragment;
    }

    // Delegates to the interface's default implementation.
    @Override
    public void a(List list) {
        zq.a_2.a(this, list);
    }

    @Override
    public final void b(zq.c_2 result) {
        // Static call with the held fragment; a null passed to the constructor reaches it
        // unchecked.
        QrCodeReaderFragment.onBarcodeResult(fragment, result);
    }
}
