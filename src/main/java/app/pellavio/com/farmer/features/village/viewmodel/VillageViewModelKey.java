package app.pellavio.com.farmer.features.village.viewmodel;

/**
 * Key of VillageViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class VillageViewModelKey {
    private VillageViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.village.viewmodel.VillageViewModel";
    }
}
