/*
 * HiltBlogDetailFragment casts its component to this type and passes itself as a
 * BlogDetailFragment.
 */
package app.pellavio.com.farmer.features.blog_post.views;

public interface BlogFragmentInjector {

    void injectBlogFragment(BlogDetailFragment detailFragment);
}
