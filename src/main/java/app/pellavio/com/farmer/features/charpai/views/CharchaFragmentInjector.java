/*
 * HiltCharchaFragment.inject casts its generated component to this to inject a
 * CharchaCommentsFragment.
 */
package app.pellavio.com.farmer.features.charpai.views;

public interface CharchaFragmentInjector {
    void injectFragment(CharchaCommentsFragment fragment);
}
