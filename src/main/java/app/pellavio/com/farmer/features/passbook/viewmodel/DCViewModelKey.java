package app.pellavio.com.farmer.features.passbook.viewmodel;

/**
 * Key of DCViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class DCViewModelKey {
    private DCViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.passbook.viewmodel.DCViewModel";
    }
}
