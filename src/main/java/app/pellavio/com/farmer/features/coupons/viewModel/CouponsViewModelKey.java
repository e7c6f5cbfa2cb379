package app.pellavio.com.farmer.features.coupons.viewModel;

/**
 * Key of CouponsViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class CouponsViewModelKey {
    private CouponsViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.coupons.viewModel.CouponsViewModel";
    }
}
