/*
 * Declares one injection method that takes an OtherUserProfileFragment.
 */
package app.pellavio.com.farmer.features.user_profile.views;

public interface AboutFragmentComponent {
    void injectAboutFragment(OtherUserProfileFragment otherUserProfileFragment);
}
