/*
 * Injector contract whose one method injects a CommunityPostTypeFragment instance.
 */
package app.pellavio.com.farmer.features.community.views;

public interface CommunityFragmentInjector2 {
    void inject(CommunityPostTypeFragment communityDetailFragment);
}
