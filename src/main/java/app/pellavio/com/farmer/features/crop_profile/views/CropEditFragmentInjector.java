/*
 * Lets the generated component inject fields into a CropProblemFragment.
 */
package app.pellavio.com.farmer.features.crop_profile.views;

public interface CropEditFragmentInjector {
    void injectEditFragment(CropProblemFragment cropProblemFragment);
}
