package app.pellavio.com.farmer.features.soil_testing.viewmodel;

/**
 * Key of BrateRoViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class BrateRoViewModelKey {
    private BrateRoViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel";
    }
}
