/*
 * HiltBlogCommentsFragment casts its component to this type and passes itself as a
 * BlogCommentsFragment.
 */
package app.pellavio.com.farmer.features.blog_post.views;

public interface BlogCommentsFragmentInjector {

    void injectBlogCommentsFragment(BlogCommentsFragment fragment);

}
