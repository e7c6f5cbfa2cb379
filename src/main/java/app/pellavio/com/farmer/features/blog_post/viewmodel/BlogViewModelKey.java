package app.pellavio.com.farmer.features.blog_post.viewmodel;

/**
 * Key of BlogViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class BlogViewModelKey {
    private BlogViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel";
    }
}
