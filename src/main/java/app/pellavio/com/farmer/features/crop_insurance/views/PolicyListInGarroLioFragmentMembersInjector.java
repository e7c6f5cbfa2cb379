/*
 * Static setters assign a DeviceUtils and a PolicyListAdapter directly to fields of a
 * PolicyListInGarroLioFragment, with no checks on the values passed.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

import app.selbenia.adapter.PolicyListAdapter;
import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class PolicyListInGarroLioFragmentMembersInjector {
    public static void injectDeviceUtils(PolicyListInGarroLioFragment policyListInGarroLioFragment, DeviceUtils deviceUtils) {
        policyListInGarroLioFragment.deviceUtils = deviceUtils;
    }

    /**
     * The adapter is stored in the field mPolicyAdapter.
     */
    public static void injectPolicyAdapter(PolicyListInGarroLioFragment policyListInGarroLioFragment, PolicyListAdapter policyListAdapter) {
        policyListInGarroLioFragment.mPolicyAdapter = policyListAdapter;
    }
}
