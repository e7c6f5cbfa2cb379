package app.pellavio.com.farmer.features.passbook.viewmodel;

/**
 * Key of PassbookViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class PassbookViewModelKey {
    private PassbookViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel";
    }
}
