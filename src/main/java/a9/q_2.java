package a9;

/**
 * Key of ProductViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class q_2 {
    private q_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel";
    }
}
