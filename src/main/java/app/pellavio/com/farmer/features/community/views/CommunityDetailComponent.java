/*
 * Declares one inject method for a CommunityCropPostFragment instance.
 */
package app.pellavio.com.farmer.features.community.views;

public interface CommunityDetailComponent {
    void inject(CommunityCropPostFragment fragment);
}
