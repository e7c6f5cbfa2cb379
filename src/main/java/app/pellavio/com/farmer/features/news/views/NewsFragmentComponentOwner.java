/*
 * Declares the single call that injects a NewsPagerFragment's dependencies.
 */
package app.pellavio.com.farmer.features.news.views;

public interface NewsFragmentComponentOwner {
    void injectFragment(NewsPagerFragment fragment);
}
