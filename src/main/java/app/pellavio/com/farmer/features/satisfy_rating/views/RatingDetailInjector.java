/*
 * The injection call RatingBaseFragment makes for RatingImprovementFragment instances.
 */
package app.pellavio.com.farmer.features.satisfy_rating.views;

public interface RatingDetailInjector {
    void injectDetailFragment(RatingImprovementFragment fragment);
}
