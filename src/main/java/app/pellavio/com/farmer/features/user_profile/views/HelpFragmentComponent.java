/*
 * Injects a UserFollowingFragment; HelpHiltFragment casts its generated component to this.
 */
package app.pellavio.com.farmer.features.user_profile.views;

public interface HelpFragmentComponent {
    void injectHelpFragment(UserFollowingFragment userFollowingFragment);
}
