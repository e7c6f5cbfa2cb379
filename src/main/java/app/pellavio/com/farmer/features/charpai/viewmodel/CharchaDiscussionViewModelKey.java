package app.pellavio.com.farmer.features.charpai.viewmodel;

/**
 * Key of CharchaDiscussionViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class CharchaDiscussionViewModelKey {
    private CharchaDiscussionViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.charpai.viewmodel.CharchaDiscussionViewModel";
    }
}
