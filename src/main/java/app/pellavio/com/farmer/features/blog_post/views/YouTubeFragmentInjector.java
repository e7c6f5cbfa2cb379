package app.pellavio.com.farmer.features.blog_post.views;

/**
 * TorvoLinList casts its generated component to this type before injecting.
 */
public interface YouTubeFragmentInjector {

    void injectYouTubeFragment(BlogMediaFragment instance);
}
