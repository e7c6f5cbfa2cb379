/*
 * Injector contract with one method injecting into a PostCommentImageFragment.
 */
package app.pellavio.com.farmer.features.community.views;

public interface CommunityListInjector {
    void inject(PostCommentImageFragment communityListFragment);
}
