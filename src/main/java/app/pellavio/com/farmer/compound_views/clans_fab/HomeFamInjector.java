/*
 * Contract through which a component fills a HomeFam's dependencies.
 */
package app.pellavio.com.farmer.compound_views.clans_fab;

public interface HomeFamInjector {
    void inject(HomeFam fab);
}
