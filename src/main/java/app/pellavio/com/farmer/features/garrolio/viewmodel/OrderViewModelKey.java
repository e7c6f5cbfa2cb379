package app.pellavio.com.farmer.features.garrolio.viewmodel;

/**
 * Key of OrderViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class OrderViewModelKey {
    private OrderViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel";
    }
}
