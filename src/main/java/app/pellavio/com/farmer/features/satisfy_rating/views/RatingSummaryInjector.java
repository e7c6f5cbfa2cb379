/*
 * The injection call RatingSummaryBaseFragment makes for RatingThankYouFragment.
 */
package app.pellavio.com.farmer.features.satisfy_rating.views;

public interface RatingSummaryInjector {
    void injectSummaryFragment(RatingThankYouFragment fragment);
}
