/*
 * Declares one injection method that takes a ProfileActivity.
 */
package app.pellavio.com.farmer.features.user_profile.views;

public interface ProfileActivityComponent {
    void injectProfileActivity(ProfileActivity profileActivity);
}
