package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * HiltCropFragmentB casts its generated component to this type before injecting.
 */
public interface SelbeNiaLandingFragmentInjector {

    void inject(SelbeNiaLandingFragment instance);
}
