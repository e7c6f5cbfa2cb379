/*
 * Contract that HiltCharchaDialogFragment.inject casts its component to when injecting a
 * CharchaDetailFragment.
 */
package app.pellavio.com.farmer.features.charpai.views;

public interface CharchaDialogFragmentInjector {
    void injectDialogFragment(CharchaDetailFragment fragment);
}
