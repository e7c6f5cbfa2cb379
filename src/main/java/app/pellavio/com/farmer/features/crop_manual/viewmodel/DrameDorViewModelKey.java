package app.pellavio.com.farmer.features.crop_manual.viewmodel;

/**
 * Key of DrameDorViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class DrameDorViewModelKey {
    private DrameDorViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.crop_manual.viewmodel.DrameDorViewModel";
    }
}
