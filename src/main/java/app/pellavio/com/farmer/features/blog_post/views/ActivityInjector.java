/*
 * HiltBlogFeedFragment casts its component to this type and passes itself as a BlogFeedFragment.
 */
package app.pellavio.com.farmer.features.blog_post.views;

public interface ActivityInjector {

    void injectActivityInstance(BlogFeedFragment instance);

}
