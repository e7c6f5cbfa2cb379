/*
 * Declares the single call that injects dependencies into a VillageActivity.
 */
package app.pellavio.com.farmer.features.village.views;

public interface VillageActivityInjector {
    void injectActivity(VillageActivity activity);
}
