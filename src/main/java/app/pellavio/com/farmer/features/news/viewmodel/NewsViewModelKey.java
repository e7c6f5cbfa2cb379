package app.pellavio.com.farmer.features.news.viewmodel;

/**
 * Key of NewsViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class NewsViewModelKey {
    private NewsViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.news.viewmodel.NewsViewModel";
    }
}
