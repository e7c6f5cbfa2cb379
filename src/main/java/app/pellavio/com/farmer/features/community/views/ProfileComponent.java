/*
 * Declares one inject method that takes a VideoPostFragment instance.
 */
package app.pellavio.com.farmer.features.community.views;

public interface ProfileComponent {
    void inject(VideoPostFragment fragment);
}
