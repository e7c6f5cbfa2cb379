/*
 * Lets the generated component inject a DiseaseDetailsBottomSheet's fields.
 */
package app.pellavio.com.farmer.features.crop_profile.views;

public interface CropFragmentInjector {
    void injectFragment(DiseaseDetailsBottomSheet diseaseDetailsBottomSheet);
}
