package app.pellavio.com.farmer.features.user_profile.viewmodel;

/**
 * Key of FarmerInfoViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class FarmerInfoViewModelKey {
    private FarmerInfoViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel";
    }
}
