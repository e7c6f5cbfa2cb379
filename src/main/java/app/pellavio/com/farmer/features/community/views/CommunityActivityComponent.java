/*
 * Declares one inject method that takes a CommunityActivity instance.
 */
package app.pellavio.com.farmer.features.community.views;

public interface CommunityActivityComponent {
    void inject(CommunityActivity activity);
}
