/*
 * Declares the inject call CommunityBaseFragmentI makes on a VideoPlayFragment.
 */
package app.pellavio.com.farmer.features.community.views;

public interface ProfileFragmentInjector {
  void injectProfile(VideoPlayFragment fragment);
}
