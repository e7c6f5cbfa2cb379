/*
 * Static setters that place a PolicyListAdapter, DeviceUtils and CropInsuranceCallbacks into the
 * ProductPoliciesFragment fields adapter, utilities and policyUtils; each plain assignment
 * overwrites any earlier value and stores null as given.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import insurance.CropInsuranceCallbacks;
import app.selbenia.adapter.PolicyListAdapter;

/**
 * Holds no state, so calls may come in any order; each setter writes only its own field.
 */
public final class FragmentFieldInjectorThree {
  public static void injectAdapter(ProductPoliciesFragment instance,
          PolicyListAdapter policyListAdapter) {
    instance.adapter = policyListAdapter;
  }

  public static void injectUtilities(ProductPoliciesFragment instance,
          DeviceUtils utilities) {
    instance.utilities = utilities;
  }

  public static void injectPolicyUtils(ProductPoliciesFragment instance,
          CropInsuranceCallbacks policyUtils) {
    instance.policyUtils = policyUtils;
  }
}
