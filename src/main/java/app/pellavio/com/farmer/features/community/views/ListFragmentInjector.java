package app.pellavio.com.farmer.features.community.views;

/**
 * Injection entry point for an existing CommunityCreatePostFragment instance.
 */
public interface ListFragmentInjector {
  void injectList(CommunityCreatePostFragment fragment);
}
