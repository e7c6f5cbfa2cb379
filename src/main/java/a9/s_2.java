package a9;

/**
 * Key of ServicesViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class s_2 {
    private s_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.ServicesViewModel";
    }
}
