/*
 * Injects an AboutOtherUserFragment; NotificationHiltFragment casts its generated component to
 * this.
 */
package app.pellavio.com.farmer.features.user_profile.views;

public interface VersionFragmentComponent {
    void injectVersionFragment(AboutOtherUserFragment aboutOtherUserFragment);
}
