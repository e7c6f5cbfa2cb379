package ob;

/**
 * Key of DaltenorHomeViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class i_2 {
    private i_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.daltenor.landing.DaltenorHomeViewModel";
    }
}
