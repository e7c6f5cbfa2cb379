package app.pellavio.com.farmer.features.blog_post.views;

/**
 * HiltBlogLikesFragment casts its generated component to this type before injecting.
 */
public interface HiltFragmentInjector {

    void injectBlogLikesFragment(BlogLikesFragment fragment);

}
