package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * BaseFormFragment casts its generated component to this type before injecting.
 */
public interface GarroLioClaimDetailFragmentInjector {

    void inject(GarroLioClaimDetailFragment instance);
}
