package app.pellavio.com.farmer.features.crop.viewmodel;

/**
 * Key of CropViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class CropViewModelKey {
    private CropViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel";
    }
}
