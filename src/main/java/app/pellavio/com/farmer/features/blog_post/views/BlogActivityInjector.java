/*
 * HiltBindingActivity casts its component to this type and passes itself as a BlogActivity.
 */
package app.pellavio.com.farmer.features.blog_post.views;

public interface BlogActivityInjector {

    void injectBlogActivity(BlogActivity activity);
}
