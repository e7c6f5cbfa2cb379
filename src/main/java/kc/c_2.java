package kc;

/**
 * Key of FarmerInfoViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class c_2 {
    private c_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel";
    }
}
