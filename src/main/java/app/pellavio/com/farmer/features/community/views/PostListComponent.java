/*
 * Declares one inject method for a CommunityLikesFragment instance.
 */
package app.pellavio.com.farmer.features.community.views;

public interface PostListComponent {
    void inject(CommunityLikesFragment fragment);
}
