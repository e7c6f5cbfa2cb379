package app.pellavio.com.farmer.features.garrolio.viewmodel;

/**
 * Key of ServicesViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class ServicesViewModelKey {
    private ServicesViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.ServicesViewModel";
    }
}
