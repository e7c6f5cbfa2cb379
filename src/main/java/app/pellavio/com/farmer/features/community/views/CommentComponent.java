/*
 * Declares one inject method for a CurrentCommunityPostDetailsFragment instance.
 */
package app.pellavio.com.farmer.features.community.views;

public interface CommentComponent {
    void inject(CurrentCommunityPostDetailsFragment fragment);
}
