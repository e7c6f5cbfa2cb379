/*
 * HiltCharchaListFragment.inject casts its generated component to this to inject a
 * CharchaQuestionSheet.
 */
package app.pellavio.com.farmer.features.charpai.views;

public interface CharchaListFragmentInjector {
    void injectListFragment(CharchaQuestionSheet fragment);
}
