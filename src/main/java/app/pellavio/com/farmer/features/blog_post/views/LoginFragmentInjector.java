package app.pellavio.com.farmer.features.blog_post.views;

/**
 * BaseFragment3 casts its generated component to this type before injecting.
 */
public interface LoginFragmentInjector {

    void injectBlogCommentReplyFragment(BlogCommentReplyFragment fragment);

}
