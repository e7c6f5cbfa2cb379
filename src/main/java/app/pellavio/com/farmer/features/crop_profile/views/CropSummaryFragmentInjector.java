/*
 * Lets the generated component inject a CropProfileTabsFragment's fields.
 */
package app.pellavio.com.farmer.features.crop_profile.views;

public interface CropSummaryFragmentInjector {
    void injectSummaryFragment(CropProfileTabsFragment cropProfileTabsFragment);
}
