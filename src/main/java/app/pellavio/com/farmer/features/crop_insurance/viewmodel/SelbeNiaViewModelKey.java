package app.pellavio.com.farmer.features.crop_insurance.viewmodel;

/**
 * Key of SelbeNiaViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class SelbeNiaViewModelKey {
    private SelbeNiaViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel";
    }
}
