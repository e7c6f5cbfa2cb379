package app.pellavio.com.farmer.features.garrolio.viewmodel;

/**
 * Key of CartViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class CartViewModelKey {
    private CartViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel";
    }
}
