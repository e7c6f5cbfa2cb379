/*
 * Contract through which a component fills a HomeFab's dependencies.
 */
package app.pellavio.com.farmer.compound_views.clans_fab;

public interface HomeFabInjector {
    void inject(HomeFab fab);
}
