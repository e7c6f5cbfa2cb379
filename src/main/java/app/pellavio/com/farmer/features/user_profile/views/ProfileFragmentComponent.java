/*
 * Injects a UserFollowersFragment; SettingsHiltFragment casts its generated component to this.
 */
package app.pellavio.com.farmer.features.user_profile.views;

public interface ProfileFragmentComponent {
    void injectProfileFragment(UserFollowersFragment userFollowersFragment);
}
