package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Components must implement this, or the injection cast in HiltPolicyListInGarroLioFragment
 * fails.
 */
public interface PresenterHost {
    void inject(PolicyListInGarroLioFragment policyListInGarroLioFragment);
}
