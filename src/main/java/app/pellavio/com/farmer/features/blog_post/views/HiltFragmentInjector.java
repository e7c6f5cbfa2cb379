package app.pellavio.com.farmer.features.blog_post.views;

/**
 * HiltBindingFragmentX casts its generated component to this type before injecting.
 */
public interface HiltFragmentInjector {

    void injectBlogLikesFragment(BlogLikesFragment fragment);

}
