package app.pellavio.com.farmer.features.land_unit.viewmodel;

/**
 * Key of LandUnitsViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class LandUnitsViewModelKey {
    private LandUnitsViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel";
    }
}
