/*
 * Injects a UserProfileFragment; AboutHiltFragment casts its generated component to this.
 */
package app.pellavio.com.farmer.features.user_profile.views;

public interface SettingsFragmentComponent {
    void injectSettingsFragment(UserProfileFragment userProfileFragment);
}
