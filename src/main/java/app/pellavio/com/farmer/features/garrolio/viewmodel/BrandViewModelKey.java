package app.pellavio.com.farmer.features.garrolio.viewmodel;

/**
 * Key of BrandViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class BrandViewModelKey {
    private BrandViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.BrandViewModel";
    }
}
