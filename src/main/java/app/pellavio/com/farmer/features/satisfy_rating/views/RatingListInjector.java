/*
 * The injection call RatingListBaseFragment makes for RatingSelectionFragment.
 */
package app.pellavio.com.farmer.features.satisfy_rating.views;

public interface RatingListInjector {
    void injectListFragment(RatingSelectionFragment fragment);
}
