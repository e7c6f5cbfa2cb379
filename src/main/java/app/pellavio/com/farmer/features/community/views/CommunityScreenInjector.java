/*
 * Injector contract with one method injecting a CommunityHomeFragment instance.
 */
package app.pellavio.com.farmer.features.community.views;

public interface CommunityScreenInjector {
    void inject(CommunityHomeFragment communityScreenFragment);
}
