package app.pellavio.com.farmer.features.prakshep.viewmodel;

/**
 * Key of PrakshepViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class PrakshepViewModelKey {
    private PrakshepViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel";
    }
}
