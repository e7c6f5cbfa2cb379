package app.pellavio.com.farmer.features.home.viewmodel;

/**
 * Key of UserCropsViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class UserCropsViewModelKey {
    private UserCropsViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel";
    }
}
