package app.pellavio.com.farmer.features.community.viewmodel;

/**
 * Key of VideoViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class VideoViewModelKey {
    private VideoViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.community.viewmodel.VideoViewModel";
    }
}
