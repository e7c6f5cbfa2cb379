/*
 * Declares the single call that injects a NewsViewFragment's dependencies.
 */
package app.pellavio.com.farmer.features.news.views;

public interface NewsFragmentComponent {
    void injectFragment(NewsViewFragment fragment);
}
