/*
 * Declares one injection method that takes an AddFriendsFragment.
 */
package app.pellavio.com.farmer.features.user_profile.views;

public interface PrivacyFragmentComponent {
    void injectPrivacyFragment(AddFriendsFragment addFriendsFragment);
}
