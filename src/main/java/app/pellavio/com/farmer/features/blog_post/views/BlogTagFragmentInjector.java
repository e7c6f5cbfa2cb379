/*
 * One-method contract whose implementer receives a BlogTagFragment to inject into.
 */
package app.pellavio.com.farmer.features.blog_post.views;

public interface BlogTagFragmentInjector {

    void injectBlogTagFragment(BlogTagFragment fragment);

}
