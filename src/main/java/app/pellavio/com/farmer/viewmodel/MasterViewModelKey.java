package app.pellavio.com.farmer.viewmodel;

/**
 * Key of MasterViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class MasterViewModelKey {
    private MasterViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.viewmodel.MasterViewModel";
    }
}
