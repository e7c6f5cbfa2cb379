package app.pellavio.com.farmer.features.garrolio.viewmodel;

/**
 * Key of ProductViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class ProductViewModelKey {
    private ProductViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel";
    }
}
