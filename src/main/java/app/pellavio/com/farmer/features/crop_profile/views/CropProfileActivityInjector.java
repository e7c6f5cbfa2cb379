/*
 * Lets the generated component inject fields into a CropProfileActivity.
 */
package app.pellavio.com.farmer.features.crop_profile.views;

public interface CropProfileActivityInjector {
    void injectActivity(CropProfileActivity cropProfileActivity);

}
