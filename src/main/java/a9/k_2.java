package a9;

/**
 * Key of GooglePlaceViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class k_2 {
    private k_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.GooglePlaceViewModel";
    }
}
