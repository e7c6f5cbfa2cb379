package app.pellavio.com.farmer.features.qrcode.views;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import java.util.List;

// Forwards scan results to the reader fragment.
public final class ScanResultListenerAdapter implements BarcodeCallback {

    public final QrCodeReaderFragment fragment;

    public ScanResultListenerAdapter(QrCodeReaderFragment fragment) {
        this.fragment = fragment;
    }

    // Delegates to the interface's default implementation.
    @Override
    public void possibleResultPoints(List<? extends ResultPoint> list) {
        BarcodeCallback.super.possibleResultPoints(list);
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {
        // Hands the result to the held fragment; a null passed to the constructor reaches it
        // unchecked.
        fragment.handleScanResult(result);
    }
}
