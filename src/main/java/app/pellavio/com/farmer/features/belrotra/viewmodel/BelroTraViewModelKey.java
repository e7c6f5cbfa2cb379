package app.pellavio.com.farmer.features.belrotra.viewmodel;

/**
 * Key of BelroTraViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class BelroTraViewModelKey {
    private BelroTraViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel";
    }
}
