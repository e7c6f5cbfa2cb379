/*
 * Injects a UserSettingsFragment; FeedbackHiltFragment casts its generated component to this.
 */
package app.pellavio.com.farmer.features.user_profile.views;

public interface NotificationFragmentComponent {
    void injectNotificationFragment(UserSettingsFragment userSettingsFragment);
}
