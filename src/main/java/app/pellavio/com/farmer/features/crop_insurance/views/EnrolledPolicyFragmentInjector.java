package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * HiltCropFragmentC casts its generated component to this type before injecting.
 */
public interface EnrolledPolicyFragmentInjector {

    void inject(EnrolledPolicyFragment instance);
}
