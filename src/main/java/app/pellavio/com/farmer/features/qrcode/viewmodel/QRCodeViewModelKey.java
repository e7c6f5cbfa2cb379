package app.pellavio.com.farmer.features.qrcode.viewmodel;

/**
 * Key of QRCodeViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class QRCodeViewModelKey {
    private QRCodeViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.qrcode.viewmodel.QRCodeViewModel";
    }
}
