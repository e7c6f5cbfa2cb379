/*
 * The one injection call RatingBaseActivity makes on its component.
 */
package app.pellavio.com.farmer.features.satisfy_rating.views;

public interface RatingActivityInjector {
    void injectActivity(RatingActivity activity);
}
