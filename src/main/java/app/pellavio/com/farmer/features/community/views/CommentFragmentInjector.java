/*
 * Declares the inject call CommunityBaseFragmentH makes on a VideoPagerFragment.
 */
package app.pellavio.com.farmer.features.community.views;

public interface CommentFragmentInjector {
  void injectFragment(VideoPagerFragment fragment);
}
