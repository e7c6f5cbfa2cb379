/*
 * Declares one inject method that takes a PostDetailsFragment instance.
 */
package app.pellavio.com.farmer.features.community.views;

public interface CommunityCommentComponent {
    void inject(PostDetailsFragment fragment);
}
