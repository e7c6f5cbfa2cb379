/*
 * Lets the generated component inject fields into a CropInfoFragment.
 */
package app.pellavio.com.farmer.features.crop_profile.views;

public interface CropDetailFragmentInjector {
    void injectDetailFragment(CropInfoFragment cropInfoFragment);
}
