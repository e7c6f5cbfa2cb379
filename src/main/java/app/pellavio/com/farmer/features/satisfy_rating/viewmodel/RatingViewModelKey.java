package app.pellavio.com.farmer.features.satisfy_rating.viewmodel;

/**
 * Key of RatingViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class RatingViewModelKey {
    private RatingViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.satisfy_rating.viewmodel.RatingViewModel";
    }
}
