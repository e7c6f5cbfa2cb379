/*
 * Lets the generated component inject a UserGrowingCropTabsFragment's fields.
 */
package app.pellavio.com.farmer.features.crop_profile.views;

public interface CropHistoryFragmentInjector {
    void injectHistoryFragment(UserGrowingCropTabsFragment userGrowingCropTabsFragment);

}
