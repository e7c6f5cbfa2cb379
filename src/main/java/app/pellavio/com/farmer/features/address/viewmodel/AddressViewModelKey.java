package app.pellavio.com.farmer.features.address.viewmodel;

/**
 * Key of AddressViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class AddressViewModelKey {
    private AddressViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.address.viewmodel.AddressViewModel";
    }
}
