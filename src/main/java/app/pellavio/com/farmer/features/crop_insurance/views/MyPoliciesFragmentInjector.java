package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * BaseInsuranceFragment casts its generated component to this type before injecting.
 */
public interface MyPoliciesFragmentInjector {

    void inject(MyPoliciesFragment instance);
}
