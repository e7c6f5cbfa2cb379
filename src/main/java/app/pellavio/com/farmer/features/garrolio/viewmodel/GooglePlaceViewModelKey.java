package app.pellavio.com.farmer.features.garrolio.viewmodel;

/**
 * Key of GooglePlaceViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class GooglePlaceViewModelKey {
    private GooglePlaceViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.GooglePlaceViewModel";
    }
}
