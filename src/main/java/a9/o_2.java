package a9;

/**
 * Key of OrderViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class o_2 {
    private o_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel";
    }
}
