package app.pellavio.com.farmer.features.daltenor.landing;

/**
 * Key of DaltenorHomeViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class DaltenorHomeViewModelKey {
    private DaltenorHomeViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.daltenor.landing.DaltenorHomeViewModel";
    }
}
