package app.pellavio.com.farmer.features.uninstall.viewmodel;

/**
 * Key of UninstallViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class UninstallViewModelKey {
    private UninstallViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.uninstall.viewmodel.UninstallViewModel";
    }
}
