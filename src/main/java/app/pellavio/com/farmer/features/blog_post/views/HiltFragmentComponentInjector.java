/*
 * HiltBindingFragment casts its component to this type and passes itself as a
 * RelatedBlogsFragment.
 */
package app.pellavio.com.farmer.features.blog_post.views;

public interface HiltFragmentComponentInjector {

    void injectComponentFragment(RelatedBlogsFragment fragment);
}
