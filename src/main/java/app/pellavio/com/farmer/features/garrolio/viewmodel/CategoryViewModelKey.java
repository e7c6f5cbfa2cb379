package app.pellavio.com.farmer.features.garrolio.viewmodel;

/**
 * Key of CategoryViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class CategoryViewModelKey {
    private CategoryViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.CategoryViewModel";
    }
}
