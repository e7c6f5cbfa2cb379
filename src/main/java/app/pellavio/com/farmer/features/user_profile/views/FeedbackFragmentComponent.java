/*
 * Injects an AboutUserFragment; PrivacyHiltFragment casts its generated component to this.
 */
package app.pellavio.com.farmer.features.user_profile.views;

public interface FeedbackFragmentComponent {
    void injectFeedbackFragment(AboutUserFragment aboutUserFragment);
}
