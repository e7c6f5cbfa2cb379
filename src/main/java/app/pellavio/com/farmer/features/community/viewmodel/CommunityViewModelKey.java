package app.pellavio.com.farmer.features.community.viewmodel;

/**
 * Key of CommunityViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class CommunityViewModelKey {
    private CommunityViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel";
    }
}
