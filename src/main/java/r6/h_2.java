package r6;

/**
 * Key of VideoViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class h_2 {
    private h_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.community.viewmodel.VideoViewModel";
    }
}
