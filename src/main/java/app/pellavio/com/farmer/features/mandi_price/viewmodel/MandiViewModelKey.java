package app.pellavio.com.farmer.features.mandi_price.viewmodel;

/**
 * Key of MandiViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class MandiViewModelKey {
    private MandiViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.mandi_price.viewmodel.MandiViewModel";
    }
}
