/*
 * Injects a UserUnfollowBottomSheet; ProfileHiltFragment casts its generated component to this.
 */
package app.pellavio.com.farmer.features.user_profile.views;

public interface HelpActivityComponent {
    void injectHelpActivity(UserUnfollowBottomSheet userUnfollowBottomSheet);
}
