package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * HiltCropFragmentF casts its generated component to this type before injecting.
 */
public interface GarroLioInsuranceDetailFragmentInjector {

    void inject(GarroLioInsuranceDetailFragment instance);
}
