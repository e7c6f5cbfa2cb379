/*
 * Static setters store each provided dependency straight into its own MyPoliciesFragment field.
 * The fields are written directly, so they must be accessible from this package.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

import app.selbenia.adapter.PolicyListAdapter;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import insurance.CropInsuranceCallbacks;

public final class MyPoliciesFragmentMembersInjector {
    public static void injectAdapter(MyPoliciesFragment myPoliciesFragment, PolicyListAdapter policyListAdapter) {
        myPoliciesFragment.adapter = policyListAdapter;
    }

    /**
     * The callbacks object lands in the field named selbeNiaUtils.
     */
    public static void injectSelbeNiaUtils(MyPoliciesFragment myPoliciesFragment, CropInsuranceCallbacks selbeNiaCallbacks) {
        myPoliciesFragment.selbeNiaUtils = selbeNiaCallbacks;
    }

    public static void injectDeviceUtils(MyPoliciesFragment myPoliciesFragment, DeviceUtils deviceUtils) {
        myPoliciesFragment.deviceUtils = deviceUtils;
    }
}
