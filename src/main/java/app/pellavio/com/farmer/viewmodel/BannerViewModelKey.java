package app.pellavio.com.farmer.viewmodel;

/**
 * Key of BannerViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class BannerViewModelKey {
    private BannerViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.viewmodel.BannerViewModel";
    }
}
