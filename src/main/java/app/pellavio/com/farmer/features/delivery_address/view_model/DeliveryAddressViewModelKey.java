package app.pellavio.com.farmer.features.delivery_address.view_model;

/**
 * Key of DeliveryAddressViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class DeliveryAddressViewModelKey {
    private DeliveryAddressViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.delivery_address.view_model.DeliveryAddressViewModel";
    }
}
