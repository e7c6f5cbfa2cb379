/*
 * Declares the single call that injects dependencies into a VillageMembersFragment.
 */
package app.pellavio.com.farmer.features.village.views;

public interface VillageFragmentAltInjector {
    void injectAltFragment(VillageMembersFragment fragment);
}
