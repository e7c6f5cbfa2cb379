/*
 * One-method contract whose implementer receives a BlogMediaFragment to inject into.
 */
package app.pellavio.com.farmer.features.blog_post.views;

public interface BlogMediaFragmentInjector {

    void injectBlogMediaFragment(BlogMediaFragment fragment);

}
