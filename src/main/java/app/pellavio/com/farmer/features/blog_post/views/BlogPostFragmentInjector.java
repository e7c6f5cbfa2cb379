package app.pellavio.com.farmer.features.blog_post.views;

/**
 * HiltBlogPostDialogFragment casts its generated component to this type before injecting.
 */
public interface BlogPostFragmentInjector {

    void injectBlogPostFragment(BlogTagFragment instance);
}
