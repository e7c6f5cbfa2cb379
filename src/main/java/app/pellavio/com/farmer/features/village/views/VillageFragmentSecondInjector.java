/*
 * Declares the single call that injects dependencies into a VillageSelectionFragment.
 */
package app.pellavio.com.farmer.features.village.views;

public interface VillageFragmentSecondInjector {
    void injectSecondFragment(VillageSelectionFragment fragment);
}
