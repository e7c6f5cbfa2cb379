/*
 * Declares one inject method that takes a CommunityCommentFragment.
 */
package app.pellavio.com.farmer.features.community.views;

public interface FeedViewInjector {
  void injectView(CommunityCommentFragment fragment);
}
