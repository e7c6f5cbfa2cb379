package app.pellavio.com.farmer.features.disease_detection.viewmodel;

/**
 * Key of FenbeRioViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class FenbeRioViewModelKey {
    private FenbeRioViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel";
    }
}
