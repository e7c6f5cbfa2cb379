package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Components must implement this, or the injection cast in BaseGarroLioFragment
 * fails.
 */
public interface PresenterHost {
    void inject(PolicyListInGarroLioFragment policyListInGarroLioFragment);
}
