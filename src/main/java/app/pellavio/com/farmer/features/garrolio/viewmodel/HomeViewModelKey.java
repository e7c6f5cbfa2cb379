package app.pellavio.com.farmer.features.garrolio.viewmodel;

/**
 * Key of HomeViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class HomeViewModelKey {
    private HomeViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel";
    }
}
